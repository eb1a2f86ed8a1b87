/*
 * Shared fields and getters for each race. Subclass constructors fill in the id, name, mark and
 * the values in the race's own ParameterList, which getParameter hands out as is.
 */
package com.pelmeren.race;

import com.pelmeren.parameter.ParameterList;

public abstract class RaceBase implements IRace {

	protected int _id;
	protected String _name;
	protected String _mark;
	protected ParameterList _parameter = new ParameterList();

	@Override
	public int getID() {
		return _id;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public String getMark() {
		return _mark;
	}

	@Override
	public ParameterList getParameter(){
		return _parameter;
	}
}
