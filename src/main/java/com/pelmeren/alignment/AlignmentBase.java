/*
 * Holds the name, mark and ID that each alignment subclass sets in its constructor and the getters
 * return.
 */
package com.pelmeren.alignment;

public abstract class AlignmentBase implements IAlignment {

	protected String _name;
    protected String _mark;
    protected int _id;

    @Override
	public String getName(){ return this._name; }

    @Override
	public String getMark(){ return this._mark; }

    @Override
	public int getID(){ return this._id; }
}
