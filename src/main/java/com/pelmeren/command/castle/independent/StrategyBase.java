/*
 * Abstract strategy serving IStrategy and ICommand getters from protected fields that subclasses
 * fill; unset numbers read as 0 and unset references as null.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

public abstract class StrategyBase implements IStrategy, ICommand{

	protected String _CommandText;
	protected int _id;
	protected ICommandResult _CommandResult;
	protected String _scenario;
	protected int _minuts;
	protected int _hour;
	protected int _dead;
	protected double _power;
	protected int _cost;
	protected int _itemCount;
	protected int _itemLV;
	protected double _gold;
	protected double _exp;
	protected double _item;


	public StrategyBase(){
	}
	
	@Override
	public String getCommandText() {
		return _CommandText;
	}
	
	public String getScenario(){
		return _scenario;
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
	
	/**
	 * Added to the death rate in IndependentTraining.Dead, together with twice the floor.
	 */
	@Override
	public int getDead() {
		return _dead;
	}

	@Override
	public double getPower() {
		return _power;
	}

	/**
	 * Charged per floor to each surviving member, e.g. 800 on floor 2 is 1600.
	 */
	@Override
	public int getCost() {
		return _cost;
	}

	@Override
	public int getItemCount() {
		return _itemCount;
	}

	@Override
	public int getItemLV() {
		return _itemLV;
	}
}
