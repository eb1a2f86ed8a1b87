/*
 * Asks for confirmation and, only if the answer is yes, copies the party's location into its
 * players, saves the game data and shows a message.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Save extends CommandBase {
	public Save() {
		_Text=Main.getRes(R.string.Luck);
		_id=5;
	}
	
	@Override
	public void execute(){
		if(YesNoBox.Show(Main.getRes(R.string.Type_C))){
			MParty.getParty().copyLocateToPlayer();
			Main.saveData();
			MessageBox.Show(Main.getRes(R.string.Type_B));
		}
	}
}
