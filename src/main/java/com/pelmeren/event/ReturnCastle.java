/*
 * Asks a yes/no question; yes sends the party back to the castle and sets returnCastl, which
 * EventAction reads through isReturnCastl, and no clears it so an earlier yes isn't kept.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

/// <summary>
/// 城へ帰る処理
/// </summary>
public class ReturnCastle extends EventContentAbs
	{
	
	public ReturnCastle(){
		
	}
	
	public ReturnCastle(String[] e) {
		super(e);
	}
	

		   @Override
			public int execute(PlayerParty nowParty)
			{
			   if(YesNoBox.Show(Main.getRes(R.string.is_magic))){
				   nowParty.ReturnCastle();
				   returnCastl = true;
			   }else{
				   returnCastl = false;
			   }
				return getId() + 1;
			}
	}
