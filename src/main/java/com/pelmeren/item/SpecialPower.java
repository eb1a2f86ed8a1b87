/*
 * Integer codes held as constants: 1 to 7 run consecutively, then 10, 20, 30 and 100, so the codes
 * cannot be used as contiguous indices.
 */
package com.pelmeren.item;

public class SpecialPower {
	public final static int STR_UP = 1;
	public final static int INT_UP = 2;
	public final static int PIE_UP = 3;
	public final static int VIT_UP = 4;
	public final static int AGI_UP = 5;
	public final static int DEX_UP = 6;
	public final static int LUK_UP = 7;
	public final static int HP_UP = 10;
	public final static int ALL_HEAL = 20;
	public final static int EXP_100000 = 30;
	public final static int CLASS_CHANGE_NINJA = 100;
}
