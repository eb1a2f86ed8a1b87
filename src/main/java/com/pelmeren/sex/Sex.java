/*
 * Plain holder of the name, mark and id that each Sex subclass sets in its constructor.
 */
package com.pelmeren.sex;

public class Sex implements ISex {

	protected String _Name;
	protected String _Mark;
	protected int _id;
	
	@Override
	public String getName() {
		return _Name;
	}
	@Override
	public String getMark() {
		return _Mark;
	}
	@Override
	public int getID() {
		return _id;
	}
}
