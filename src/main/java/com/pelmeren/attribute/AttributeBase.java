/*
 * Common state for the attribute singletons: each subclass constructor sets a name, mark, message
 * and ID that stay fixed. A mutable value serves as a percentage chance. Because each subclass
 * hands out one shared instance, _value is shared by everything holding that instance.
 */
package com.pelmeren.attribute;

import com.pelmeren.Dice;

public abstract class AttributeBase implements IAttribute {

	protected String _name;
	protected String _mark;
    protected int _id;
	protected String _message;
    protected int _value = 0;

    /**
     * Applied only by addValue; setValue stores any number, including values above 100 or below
     * zero.
     */
    private final int MAX_VALUE = 100;

    @Override
    public String getName(){ return this._name; }

    @Override
    public String getMark(){ return this._mark; }

    @Override
    public String getMessage(){ return this._message; }

    @Override
    public int getID(){
        return this._id;
    }

    @Override
    public int getValue() { return this._value; }

    @Override
    public void setValue(int newValue)
    {
        this._value = newValue;
    }

    @Override
    public void addValue(int newValue)
    {
        this._value += newValue;
        if (this.MAX_VALUE < this._value) this._value = this.MAX_VALUE;
    }

    @Override
    public boolean isVoid()
    {
        // Succeeds when the Dice.get100 roll is at most the value; for example, a value of 30
        // succeeds on any roll up to 30.
        return Dice.get100() <= this._value;
    }

}
