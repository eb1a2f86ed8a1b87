/*
 * One fixed key record with an ID, name, break and hack value, parsed from a text row. Until
 * setData runs, the defaults apply.
 */
package com.pelmeren.blackbox;

import com.pelmeren.FixData;

public class Key implements FixData
{
	private int _id=0;
	private String _Name="";
	private int _Break=100;
	private int _Hack=0;
	
	
	@Override
	public int getID() 		{		return _id;}
	@Override
	public String getName() {		return _Name;}
	public int getBreak() {	return _Break;}
	public int getHack() {	return _Hack;}
	
	
	/**
	 * dbファイルの順序とフィールドの順序は同じです
	 * フィールド順序を変更しないでください
	 */
	@Override
	public void setData(String[] data)
	{
		// Columns 0 to 3 map to ID, name, break and hack in that order; a non-numeric column
		// throws NumberFormatException.
		_id=Integer.parseInt(data[0]);
		_Name=data[1];
		_Break=Integer.parseInt(data[2]);
		_Hack=Integer.parseInt(data[3]);
		
	}

}
