/*
 * Builds the castle menu under the CASTLE key; init runs the base setup first and then adds twelve
 * commands in the order shown.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

public class Castle extends CommandList {
	public Castle() {
		_key = COMMAND_KEY.CASTLE;
	}

	@Override
	public void init() {
		super.init();
		add(new Pub());
		add(new Shop());
		add(new Inn());
		add(new Temple());
		add(new Traning());
		add(new RestartOutParty());
		add(new InMaze());
		add(new Save());
		add(new Independent());
		add(new Chronicle());
		add(new Config());
		add(new EndGame());
	}

	/**
	 * Cancel is ignored, so this menu stays open.
	 */
	@Override
	public void keyCancel() {
	}
}
