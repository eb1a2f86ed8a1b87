/*
 * Keeps monster templates loaded from the monster.dat asset and makes battle monsters from them.
 * Load must run before createNewMonster, which looks a template up by its list index.
 */
package com.pelmeren.character;

import android.content.Context;

import com.pelmeren.party.MonsterParty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllMonster extends ArrayList<Monster>{
	private static final long serialVersionUID = 1L;
	private static AllMonster _AllMonster = new AllMonster();
	public static  AllMonster getInstance(){
		return _AllMonster;
	}

	private AllMonster(){

	}
	/**
	 * IntID is a position in load order. The method works on the clone, rolls new max HP, then
	 * sets the identified flag and the owning party.
	 */
	public static Monster createNewMonster(MonsterParty p,int IntID, boolean blnIdentfy){
		Monster mon = _AllMonster.get(IntID).clone();
		mon.createNewMaxHp();
		mon.setIdent(blnIdentfy);
		mon.setNowParty(p);
		return mon;
	}
	public void Load(Context c)
	{

		try {
			String FileName = "monster.dat";

			InputStream fileInputStream = c.getAssets().open(FileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream,"Shift_JIS"));
			String readString;

			while ( (readString = in.readLine()) != null ){
				// Each line is split on literal commas, and its fields go to the Monster
				// constructor.
				_AllMonster.add(new Monster(readString.split("\\Q,\\E")));
			}
			fileInputStream.close();
		} catch (IOException e) { }

	}




}
