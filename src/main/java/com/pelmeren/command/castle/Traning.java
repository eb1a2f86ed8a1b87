package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

/**
 * Opens the training window in place of the castle menu.
 */
public class Traning extends CommandBase{
public Traning()
{
	_Text = Main.getRes(R.string.drop);
	_id = 4;
}

@Override
public void execute() {
	// Castle is hidden before training is shown.
	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
	MainWindow.showWindow(COMMAND_KEY.TRANING);
}
}
