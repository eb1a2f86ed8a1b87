/*
 * Base for word lists loaded from a data file. Subclasses set FileName and ClassName, Load fills
 * the list through LoadFile, and getRandom picks an entry by index.
 */
package com.pelmeren.autoquest;

import android.content.Context;

import com.pelmeren.Dice;
import com.pelmeren.FixData;
import com.pelmeren.data.LoadFile;

import java.util.ArrayList;

public abstract class TitleList extends ArrayList<FixData> {

	protected String FileName;

	protected String ClassName;

	/**
	 * The index comes from Dice.getFixValue using the current size and the given seed, so Load
	 * must have filled the list first.
	 */
	public FixData getRandom(int seed) {
		return get(Dice.getFixValue(1, size(), -1, seed));
	}

	public void Load(Context c) {
		LoadFile.Load(c, FileName, ClassName, this);
	}

}
