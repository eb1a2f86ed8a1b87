/*
 * Rolls dice: the sum of playTime rolls of a dieType-sided die plus dieAdd, either from a Random
 * seeded with length, so equal arguments repeat the same total, or from Math.random for fresh
 * rolls; the other methods are fixed single rolls.
 */
package com.pelmeren;

import java.util.Random;

public class Dice {
	
	private static final int _DrinParameter = 5;
	private static final int _100 = 100;
	private static final int _EncountType = 30;
	
	public static int getFixValue(int playTime, int dieType, int dieAdd, int length){
		int result = 0;
		Random r = new Random(length);
		for(int i=0; i<playTime; i++){
			// Each roll takes the ceiling of a scaled draw: a draw of 0.42 on a six-sided die
			// gives ceil(2.52) = 3, and the double is narrowed back to int by +=.
			result += Math.ceil(dieType * r.nextDouble());
		}
		result += dieAdd;
		
		return result;
	}
	
	public static int getValue(int playTime, int dieType, int dieAdd){
		int result = 0;
		for(int i=0; i<playTime; i++){
			result += Math.ceil(dieType * Math.random());
		}
		result += dieAdd;
		return result;
	}
	
	public static int get100(){
		return getValue(1, _100, 0);
	}
	
	public static boolean getDrinParameter(){
		// True when a single 1 to 5 roll comes up 1.
		return getValue(1, _DrinParameter, 0) == 1 ? true : false;
	}
	
	public static int getEncountType(){
		return getValue(1, _EncountType, 0);
	}
	
}
