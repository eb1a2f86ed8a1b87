/*
 * Opens the party reordering window through com.pelmeren.window.Reorder, which is fully qualified
 * because it shares this class's name.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Reorder extends CommandBase{
	public Reorder() {
		_Text=Main.getRes(R.string.Priest_blaster);
		_id=2;
	}
	
	@Override
	public void execute(){
		com.pelmeren.window.Reorder.showReorder();
	}
}
