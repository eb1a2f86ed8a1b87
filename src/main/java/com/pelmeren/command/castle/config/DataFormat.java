/*
 * Asks for confirmation twice, then resets the game to a fresh state: the party leaves the maze,
 * members are recreated, items are cleared and reloaded, switches are reset and the auto map is
 * wiped.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class DataFormat extends CommandBase {

	public DataFormat() {
		_Text = Main.getRes(R.string.Off);
		_id = 0;
	}

	@Override
	public void execute() {
		// Both prompts must be answered yes; short-circuit evaluation means a first no skips the
		// second prompt entirely.
		if (YesNoBox.Show(Main.getRes(R.string.normal_battle)) && true ==
			YesNoBox.Show(Main.getRes(R.string.earn_exp))) {
			setFormatData();
			MessageBox.Show(Main.getRes(R.string.earn_money));
		}
	}

	public static void setFormatData() {
		MParty.getParty().outMaze();
		AllMember.CreateNew();
		AllItem.getInstance().clear();
		AllItem.getInstance().Load(Main.getInstance());
		GameSwitch.clearSwitchText();
		GameSwitch.setInit(0, 0, 0, "", "");
		AutoMapBox.clearAutoMap();
	}
}
