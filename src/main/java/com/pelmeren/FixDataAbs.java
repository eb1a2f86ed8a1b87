/*
 * Base record that takes its ID and name from a split row.
 */
package com.pelmeren;

public abstract class FixDataAbs implements FixData {
	
	private String Name;
	private int ID;

	/**
	 * data[0] must parse as an int and data[1] must exist, or parseInt or the array index throws.
	 */
	public void setData(String[] data) {
		this.ID = Integer.parseInt(data[0]);
		this.Name = data[1];
		
	}

	public String getName() {
		return this.Name;
	}

	public int getID() {
		return this.ID;
	}

}
