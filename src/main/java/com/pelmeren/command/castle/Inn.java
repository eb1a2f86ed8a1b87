/*
 * Castle menu command that swaps the castle window for the INN window; it takes its label from a
 * string resource and has id 2.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Inn extends CommandBase{
public Inn()
{
	_Text = Main.getRes(R.string.inspect_item);
	_id = 2;
}

@Override
public void execute() {
	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
	MainWindow.showWindow(COMMAND_KEY.INN);
}
}
