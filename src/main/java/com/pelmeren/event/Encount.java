/*
 * Step-based random encounter check kept in static state shared by all callers.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;

/**
 * エンカウント確率
 */
public class Encount {
	static int _WalkCount     = 0;
	static int _intEncount    = 2000;
	static int _intAbsPoint   = 40;
	static int _intCoefficient= 1;
	public static void incWalk(){
		_WalkCount++;
	}
	public static boolean IsEncount(){
		boolean blnret;
		// The threshold grows with steps as 1 × steps + 40, so after 10 steps any roll below 50
		// triggers. Only an encounter resets the step count.
		if (Dice.getValue(1, _intEncount, 0) < _intCoefficient * _WalkCount + _intAbsPoint) {
			_WalkCount = 0;
			blnret = true;
		}else{
			blnret = false;
		}
		return blnret;
	}

}
