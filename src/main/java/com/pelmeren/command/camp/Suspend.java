/*
 * After confirmation, takes the party out of the maze and returns to the castle: the view switches
 * to the castle, the camp window is hidden and the castle window shown. If the answer is no,
 * nothing changes.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.YesNoBox;

public class Suspend extends CommandBase{
	public Suspend() {
		_Text=Main.getRes(R.string.Wizard_blaster);
		_id=4;
	}
	
	@Override
	public void execute(){
		if(YesNoBox.Show(Main.getRes(R.string.Type_D))){
			MParty.getParty().outMaze();
			MainView.setCastle();
			MainWindow.hideWindow(COMMAND_KEY.Camp);
			MainWindow.showWindow(COMMAND_KEY.CASTLE);
		}
	}
}
