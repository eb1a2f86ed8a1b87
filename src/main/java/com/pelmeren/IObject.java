/*
 * Contract for objects that expose an ID, a name and a mark string.
 */
package com.pelmeren;

public interface IObject {
	
	int getID();
	String getName();
	String getMark();
	
}
