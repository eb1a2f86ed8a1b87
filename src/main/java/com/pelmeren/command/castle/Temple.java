package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

/**
 * Opens the temple window in place of the castle menu.
 */
public class Temple extends CommandBase{
public Temple()
{
	_Text = Main.getRes(R.string.trade);
	_id = 3;
}

@Override
public void execute() {
	// Castle is hidden before the temple is shown.
	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
	MainWindow.showWindow(COMMAND_KEY.TEMPLE);
}
}
