/*
 * Castle command that sends the current party into the maze; it first hides the castle window,
 * then gives the party a new party number from AllMember and a start position, and switches the
 * view to the maze.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class InMaze extends CommandBase {
	public InMaze() {
		_Text = Main.getRes(R.string.read);
		_id = 6;
	}

	@Override
	public void execute() {
		// Two guards run first: no party at all, or every member dead, each shows its own message
		// and returns with the castle window still open.
		if (MParty.Extinct()) {
			MessageBox.Show(Main.getRes(R.string.Type_F));
			return;
		} else if (MParty.getParty().IsAllDead()) {
			MessageBox.Show(Main.getRes(R.string.sd_load));
			return;
		}
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		int intNewNo = AllMember.getNewPartyNo();
		PlayerParty newParty = MParty.getParty();
		newParty.setPartyNo(intNewNo);
		newParty.locate.SetStartPosition();
		// The same party object is stored back in MParty before the maze view is set.
		MParty.SetParty(newParty);
		MainView.setMaze();
	}
}
