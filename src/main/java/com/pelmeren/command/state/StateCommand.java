/*
 * Base for commands that act on the player given to the subclass constructor.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;

public abstract class StateCommand extends CommandBase {

	/**
	 * Set by each subclass constructor and read by execute.
	 */
	protected Player _player;

}
