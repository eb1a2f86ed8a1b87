/*
 * Entry type for the modifier word list; ModifyList builds these from its data file.
 */
package com.pelmeren.autoquest;

import com.pelmeren.FixDataAbs;

public class Modify extends FixDataAbs {

	private int Time;
	private int Tresure;
}
