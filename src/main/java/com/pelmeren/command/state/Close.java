/*
 * Command that, when executed, hides only the camp window through MainWindow.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Close extends CommandBase {
	
	public Close(){
		_Text = Main.getRes(R.string.use_item);
		_id = 5;
	}

	@Override
	public void execute() {	
		MainWindow.hideWindow(COMMAND_KEY.Camp);
	}
	

}
