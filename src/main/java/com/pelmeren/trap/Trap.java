/*
 * Base for each trap: a level that TrapList filters on, a display name from getJpName that also
 * serves as command text, and execute(Player) for the effect. The ICommand side does nothing:
 * execute() is empty, getID returns 0 and getCommandResult returns null.
 */
package com.pelmeren.trap;

import com.pelmeren.character.IPlayerExecute;
import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

public abstract class Trap implements IPlayerExecute, ICommand {
	
	/// レベル(基底値
	protected int trapLV = 0;

	@Override
	public abstract void execute(Player p);

	@Override
	public void execute() {
		;
	}

	public abstract String getJpName();
	
	public int getTrapLv(){ return trapLV; }
	
	@Override
	public int getID() {
		return 0;
	}

	public String getName() {
		// Class simple name such as PoisonNeedle, unlike the resource-based getJpName.
		return this.getClass().getSimpleName();
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public String getCommandText() {
		return getJpName();
	}
}
