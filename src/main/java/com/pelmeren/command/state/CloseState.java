/*
 * Command that closes the state menu by calling StateMenu.close when executed.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class CloseState extends CommandBase {
	
	public CloseState(){
		_Text = Main.getRes(R.string.use_item);
		_id = 9;
	}

	@Override
	public void execute() {
		StateMenu.close();
	}
}
