/*
 * One menu entry: its display text, its action, a numeric id and an optional result.
 */
package com.pelmeren.command;

public interface ICommand {
	String getCommandText();
	void execute();
	int getID();
	ICommandResult getCommandResult();
}
