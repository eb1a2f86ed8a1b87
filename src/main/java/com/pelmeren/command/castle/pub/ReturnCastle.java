/*
 * Leaves a sub-menu by hiding the window on show and opening the castle command window. The inn
 * and pub menus use it as both their last entry and their cancel action.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class ReturnCastle extends CommandBase
{
	public ReturnCastle()
	{
		super();
		_Text = Main.getRes(R.string.use_item);
		_id = 81;
	}

	@Override
	public void execute()
	{
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}
}
