/*
 * Shared data and accessors for the family singletons; each subclass constructor fills in the id,
 * the mark and both names.
 */
package com.pelmeren.family;

import java.util.Locale;

public abstract class FamilyBase implements IFamily , Cloneable {

	protected int _id;
	protected String _mark;
	protected String _name;
	protected String _nameEn;
	protected boolean _value = false;

	@Override
	public String getName() {
		// Only a default locale exactly equal to ja_JP picks the Japanese name; any other locale,
		// including Japanese without a country, gets the English one.
		return Locale.JAPAN.equals(Locale.getDefault()) ? _name : _nameEn;
	}

	@Override
	public String getNameJp() {
		return _name;
	}

	@Override
	public String getNameEn() {
		return _nameEn;
	}

	@Override
	public String getMark(){
		return _mark;
	}

	@Override
	public int getID(){
		return _id;
	}

	@Override
	public boolean getValue() {
		return _value;
	}

	@Override
	public void setValue(boolean newValue) {
		// Each family is a single shared instance, so this flag is seen by every holder of that
		// instance unless it works on a clone.
		_value = newValue;
	}

	@Override
	public FamilyBase clone() {
	    FamilyBase result = null;
	    try {
	        // Shallow copy; the class implements Cloneable, so this call succeeds and the null
	        // fallback is not reached.
	        result = (FamilyBase) super.clone();
	    }
	    catch(CloneNotSupportedException cnse) {
	        cnse.printStackTrace();
	    }
	    return result;
	}

}
