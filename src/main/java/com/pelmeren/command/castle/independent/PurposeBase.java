/*
 * Abstract purpose serving its weights and command data from protected fields that subclasses set;
 * the constructor sets nothing, so unset fields read as 0 or null. _item is an int, so getItem
 * yields whole-number weights only.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

public abstract class PurposeBase implements IPurpose, ICommand {

	protected String _CommandText;
	protected int _id;
	protected ICommandResult _CommandResult;
	protected double _gold;
	protected double _exp;
	protected int _item;
	
	
	public PurposeBase(){
	}
	
	@Override
	public String getCommandText() {
		return _CommandText;
	}

	@Override
	public int getID() {
		return _id;
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return _CommandResult;
	}

	@Override
	public double getGold() {
		return _gold;
	}

	@Override
	public double getExp() {
		return _exp;
	}

	@Override
	public double getItem() {
		return _item;
	}
}
