/*
 * Castle command that resumes a party left in the maze: the player picks a member in the maze, and
 * the current party is rebuilt from that member's party and placed at that member's location. The
 * castle window is then hidden and the view switches to the maze.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class RestartOutParty extends CommandBase {
	public RestartOutParty() {
		_Text = Main.getRes(R.string.Dexterity);
		_id = 1;
	}

	@Override
	public void execute() {
		PlayerParty inMazeParty = AllMember.getInMazeParty();
		// With nobody in the maze, a message is shown and nothing changes.
		if (inMazeParty.size() == 0) {
			MessageBox.Show(Main.getRes(R.string.sd_load_ok));
			return;
		}
		Player member = SelectParty.selectInMaze();
		if (member == null) {
			return;
		}
		// A cancelled pick, or a pick from a party whose members are all dead, returns before the
		// current party is touched.
		if (AllMember.isPartyAllDead(member.PartyNo)) {
			MessageBox.Show(Main.getRes(R.string.sd_loaded));
			return;
		}

		// The current party object is reused, and goPubAllMember is called on it before any
		// members are added.
		PlayerParty newParty = MParty.getParty();
		newParty.goPubAllMember();

		// rebuild the party from every member left in the maze with the chosen party number
		newParty.setPartyNo(member.PartyNo);
		// For example, if the chosen member has PartyNo 3, every player in AllMember with PartyNo
		// 3 is added, including the chosen member.
		for (Player c : AllMember.getInctance()) {
			if (member.PartyNo == c.PartyNo) {
				newParty.addParty(c);
			}
		}
		Locate l = member.getLocate();
		newParty.setLocate(l);
		// OrderSort runs only after every member is added, so it sorts the whole rebuilt party.
		newParty.OrderSort();
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainView.setMaze();

	}
}
