/*
 * Shows a message and asks yes or no; on yes the party is teleported to this content's location
 * only if removeGold(1000) returns true, otherwise it stays put, and both answers continue with
 * getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
	 * タクシー（１０００ゴールドで指定場所へ移動する）
	 */
	public class Taxi extends EventContentAbs
		{
			
			public Taxi(){
				
			}
			
			public Taxi(String[] e) {
				super(e);
			}

			@Override
			public int execute(PlayerParty nowParty)
			{
			   // メッセージ表示
				String message ;
				message =Main.getRes(R.string.star);
				MessageBox.Show(message);
				 
                //Yes No 
				if(YesNoBox.Show(Main.getRes(R.string.wide_space)))
			 	{
					if(nowParty.removeGold(1000)){
						nowParty.Teleport(this.locate);
					}
				}
				return getId() + 1;
			}

		}
