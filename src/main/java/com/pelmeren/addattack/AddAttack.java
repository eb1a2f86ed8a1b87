/*
 * Pairs a bad state with a chance: isAddAttack succeeds when Dice.get100() is below value, so
 * value 30 passes on rolls under 30.
 */
package com.pelmeren.addattack;

import com.pelmeren.Dice;
import com.pelmeren.badstate.IBadState;

public class AddAttack {
	private IBadState badstate;
	private int value;
	
	public AddAttack(IBadState b, int i){
		badstate = b;
		value = i;
	}
	public IBadState  getBadState(){
		return  badstate;
	}
	public boolean isAddAttack(){
		return Dice.get100() < value;
	}

}
