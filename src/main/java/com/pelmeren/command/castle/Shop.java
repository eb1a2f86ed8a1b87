/*
 * Command that calls MainWindow.hideWindow with no key and then shows the SHOP window; its id is
 * 1.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Shop extends CommandBase{
public Shop()
{
	_Text =Main.getRes(R.string.use);
	_id = 1;
}

@Override
public void execute() {
	MainWindow.hideWindow();
	MainWindow.showWindow(COMMAND_KEY.SHOP);
}

}
