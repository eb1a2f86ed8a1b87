/*
 * Entry type for the place word list; PlaceList builds these from its data file.
 */
package com.pelmeren.autoquest;

import com.pelmeren.FixDataAbs;

public class Place extends FixDataAbs {

	private int Type;
	private int ID;
	private String Name;

}
