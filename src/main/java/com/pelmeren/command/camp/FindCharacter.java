/*
 * Adds a character to the party from those found at the party's current location. If the party is
 * full or nobody is there, only a message is shown. Otherwise the player picks one from a
 * selection list, the chosen character joins the party, and the party is re-sorted.
 */
package com.pelmeren.command.camp;

import android.util.Log;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class FindCharacter extends CommandBase{
	public FindCharacter() {
		_Text=Main.getRes(R.string.really);
		_id=3;
	}

	@Override
	public void execute(){
		if(MParty.getParty().IsFull()){
			MessageBox.Show(Main.getRes(R.string.initialized));
		}else{
			Log.e("debug","find");
			AllMember.debugLog();
			// The search uses both the party's location and its party number.
			PlayerParty pt=AllMember.findMazeParty(MParty.getParty().locate,MParty.getParty().getPartyNo());
			
			if(pt.size()==0){
				MessageBox.Show(Main.getRes(R.string.key_layout));
			}else{
				MessageBox.Show(Main.getRes(R.string.Type_A));
				SelectParty.getInstance().setParty(pt);
				Player p=SelectParty.getInstance().selectPlayer();
				
				// If no character is chosen, the party stays unchanged.
				if(p!=null){
					MParty.getParty().addParty(p);
					MParty.getParty().OrderSort();
				}
				
				Log.e("debug","now:"+MParty.getParty().getPartyNo());
				
				
				AllMember.debugLog();
			}
		}
	}
	
}
