/*
 * Holds the fixed key records read from key.dat. LoadFile is given the Key class name to build
 * each entry into this list.
 */
package com.pelmeren.blackbox;

import android.content.Context;

import com.pelmeren.FixData;
import com.pelmeren.data.LoadFile;

import java.util.ArrayList;

/**
 * key.datからKeyのデータを読み込む
 */
public class FixKeyList extends ArrayList<FixData>
{
	public void Load(Context c)
	{
		
		LoadFile.Load(c,"key.dat","com.pelmeren.blackbox.Key",this);
	}
}
