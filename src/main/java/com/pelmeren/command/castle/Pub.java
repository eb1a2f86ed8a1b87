/*
 * Castle menu command that swaps the castle window for the PUP window; it takes its label from a
 * string resource and has id 0.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Pub extends CommandBase{
public Pub()
{
	_Text = Main.getRes(R.string.equip);
	_id = 0;
}

@Override
public void execute() {
	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
	MainWindow.showWindow(COMMAND_KEY.PUP);
}
}
