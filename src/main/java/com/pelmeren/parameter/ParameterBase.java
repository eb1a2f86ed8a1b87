/*
 * Shared state and rules for each stat. setValue and inc clamp at 25, dec stops at 1, and
 * revisedTransmigration caps at 15. Subclasses only fill in id, name and mark in their
 * constructors.
 */
package com.pelmeren.parameter;

public abstract class ParameterBase implements IParameter {
	protected int _id;
	protected String _name,_mark;
	protected int _value = 0;
	
	private final int MAX_POINT_RANDOM = 25;
	private final int MAX_POINT_transmigration = 15;
	
	@Override
	public int getID() {return _id;}

	@Override
	public String getName() {return _name;}

	@Override
	public String getMark() {return _mark;}

	@Override
	public int getValue() {return _value;}

	@Override
	public void setValue(int newValue) {_value = newValue;setOver();}

	@Override
	public void inc() {_value++;setOver();}

	@Override
	public void dec() {if (1 < _value) {_value--;}}
	
	@Override
	public boolean isOver(int newValue) {
		// True when this value is at most the argument; for example, 12 against 12 gives true.
		return (_value <= newValue);
	}
	@Override
	public boolean isOver(IParameter i) {
		return (_value <= i.getValue());
	}
	
	private void setOver() {
		if (MAX_POINT_RANDOM < _value) {
			_value = MAX_POINT_RANDOM;
		}
	}
	
	/***
	 * 輪廻転生
	 * 
	 */
	@Override
	public void revisedTransmigration() {
		if (MAX_POINT_transmigration < _value) {
			_value = MAX_POINT_transmigration;
		}
	}
}
