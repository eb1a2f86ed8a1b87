/*
 * Castle menu command that hides the castle window and opens the Independent window; its label
 * comes from a string resource and its id is 8.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Independent extends CommandBase {
	public Independent() {
		_Text = Main.getRes(R.string.reorder);
		_id = 8;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.Independent);
	}
}
