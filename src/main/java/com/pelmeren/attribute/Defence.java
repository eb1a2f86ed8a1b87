/*
 * Pairs an attribute with a percentage owned by this object alone, separate from the attribute's
 * shared value. The percentage can be rolled against with Dice.get100 or raised up to 100. Name
 * and ID are read through to the wrapped attribute.
 */
package com.pelmeren.attribute;

import com.pelmeren.Dice;

public class Defence {

	private final int MAX_VALUE = 100;
	
	private AttributeBase  Attribute;
	private int value;
	
	public Defence(AttributeBase Attribute, int value) {
        this.Attribute = Attribute;
        this.value = value;
	}

	public int getValue() { return this.value; }
	
	public void setValue(int value){ this.value = value; }

    public String getName()
    {
        return this.Attribute.getName();
    }
	
	public int getID(){ return this.Attribute.getID(); }
	
	/**
	 * Rolls the same way as AttributeBase.isVoid, but against this Defence's own value.
	 */
	public boolean isVoid(){ 
		return Dice.get100() <= this.value;
	}

	/**
	 * Only the upper bound is clamped, so a negative addition can take the value below zero.
	 */
	public void addValue(int newValue){
		this.value += newValue;
		if (MAX_VALUE < this.value) this.value = MAX_VALUE; 
	}
}
