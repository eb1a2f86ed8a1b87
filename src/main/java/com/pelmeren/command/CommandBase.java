/*
 * Base for menu commands: subclasses set _Text, _id and optionally _CommandResult and supply
 * execute; the defaults are "Empty", 0 and null.
 */
package com.pelmeren.command;

public abstract class CommandBase implements ICommand{

	protected String _Text = "Empty";
	protected int _id = 0;
	protected ICommandResult _CommandResult = null;
	public String getCommandText() {
		return _Text;
	}

	public abstract void execute();


	public int getID(){
		return _id;
	}

	public ICommandResult getCommandResult(){
		return _CommandResult;
	}
	
}
