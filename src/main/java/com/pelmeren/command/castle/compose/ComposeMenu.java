/*
 * Menu under the Compose key with compose, stock and return-to-castle entries; cancel runs the
 * same ReturnCastle command as the last entry.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class ComposeMenu extends CommandList {
	public ComposeMenu() {
		_key = COMMAND_KEY.Compose;
	}

	@Override
	public void init() {
		super.init();
		add(new ComposeItem());
		add(new ShowStockItem());
		add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
