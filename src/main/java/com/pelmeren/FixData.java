/*
 * Contract for records filled from a string array and read back by name and numeric ID.
 */
package com.pelmeren;

public interface FixData {
	
	void setData(String[] data);
	String getName();
	int getID();
	
}
