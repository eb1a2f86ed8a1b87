/*
 * Castle menu command that hides the castle window and opens the CONFIG window; its label is
 * loaded from a string resource and its id is 9.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Config extends CommandBase {
	public Config() {
		_Text = Main.getRes(R.string.Vitality);
		_id = 9;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.CONFIG);
	}
}
