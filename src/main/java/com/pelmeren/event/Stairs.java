/*
 * Stair content: asks one of two yes/no questions, the first for State 1 and the second for any
 * other State, and on yes teleports the party to this content's location; both answers continue
 * with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

/**
	 * 階段イベント
	 */
	public class Stairs extends EventContentAbs
		{
			
			public Stairs(){
				
			}
			
			public Stairs(String[] e) {
				super(e);
			}

			
			@Override
			public int execute(PlayerParty nowParty)	{
				if(this.getState() == 1)	{
					if(YesNoBox.Show(Main.getRes(R.string.floor)))	{
						Teleport(nowParty);
					}
				}else	{
					if(YesNoBox.Show(Main.getRes(R.string.is_not_gold)))	{
						Teleport(nowParty);
					}
				}
				return getId() + 1;
			}
			
			
			private void Teleport(PlayerParty newP)	{
				newP.Teleport(this.getLocate());
			}
		}
