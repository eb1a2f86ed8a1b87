/*
 * Compose menu entry with id 1 and a label from a string resource; its execute body is empty.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class ComposeItem extends CommandBase {

	public ComposeItem() {
		_Text = Main.getRes(R.string.boss_messege_1);
		_id = 1;
	}

	@Override
	public void execute() {
	}
}
