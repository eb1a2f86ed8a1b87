/*
 * Compose menu entry with id 2 and a label from a string resource; its execute body is empty.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class ShowStockItem extends CommandBase {

	public ShowStockItem() {
		_Text = Main.getRes(R.string.error_lord_event_data);
		_id = 2;
	}

	@Override
	public void execute() {
	}
}
