/*
 * A key list capped at a changeable maximum, 20 by default; add refuses keys past the cap and
 * returns false.
 */
package com.pelmeren.blackbox;

import java.util.ArrayList;

public class KeyList extends ArrayList<Key> 
{
	private static final int  MAX_KEY_COUNT=99;
	private int _haveKeyMaxCount=20;

	public void setHaveKeyMaxCount(int value)
	{
		// A value above 99 is refused.
		if(value<=MAX_KEY_COUNT)
			_haveKeyMaxCount=value;
	}
	public int getHaveKeyMaxCount()
	{
		return _haveKeyMaxCount;
	}
	public boolean isAddHaveKey()
	{
		// Lowering the cap below the current size removes nothing; later adds simply fail.
		return this.size()<_haveKeyMaxCount;
	}
	@Override
	public boolean add(Key key)
	{
		if(isAddHaveKey())
		{
			super.add(key);
			return true;
		}else
			return false;
		
	}

}
