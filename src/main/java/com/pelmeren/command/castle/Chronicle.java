/*
 * Castle menu command that hides the castle window and opens the Chronicle window; its label comes
 * from a string resource and its id is 20.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Chronicle extends CommandBase{
	public Chronicle()
	{
		_Text = Main.getRes(R.string.impossible);
		_id = 20;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.Chronicle);
	}
}
