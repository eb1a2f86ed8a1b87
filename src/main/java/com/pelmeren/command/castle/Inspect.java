/*
 * Command that lets the player pick a party member, passes that choice to
 * StateMenu.ShowStateInPub, and then shows the SHOP window; its id is 80.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.job.R;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase {
	public Inspect() {
		_Text = Main.getRes(R.string.spell);
		_id = 80;
		
		
	}

	@Override
	public void execute() {
		StateMenu.ShowStateInPub(PartyWindow.selectParty());
		MainWindow.showWindow(COMMAND_KEY.SHOP);

	}
}
