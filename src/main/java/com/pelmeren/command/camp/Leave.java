/*
 * Leaves camp by hiding the window and switching back to the maze view; CampMenu also runs this on
 * cancel.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Leave extends CommandBase{
	public Leave() {
		_Text=Main.getRes(R.string.use_item);
		_id=5;
	}
	
	@Override
	public void execute(){
		MainWindow.hideWindow();
		MainView.setMaze();
	}
}
