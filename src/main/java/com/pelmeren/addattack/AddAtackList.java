/*
 * Maps a bad-state mark to its added-attack chance, filled from text of mark=value pairs separated
 * by ';'.
 */
package com.pelmeren.addattack;

import com.pelmeren.badstate.BadStateList;
import com.pelmeren.badstate.IBadState;

import java.util.HashMap;

public class AddAtackList extends HashMap<String, AddAttack> implements Cloneable{
	private static final long serialVersionUID = 1L;

	/**
	 * HashMap.clone is shallow, so the AddAttack values are shared with the original map.
	 */
	@Override
	public AddAtackList clone() { 
		return (AddAtackList) super.clone();
	}


	public void setList(String TextData){
		String[] st = TextData.split("\\Q;\\E");
		for (String s:st){
			String[]d = s.split("\\Q=\\E");
			setValue(d[0],  Integer.parseInt(d[1]) );
		}
		
	}
	
	public void setValue(String mark, int value){
		IBadState b = BadStateList.getInstance().get(mark);
		AddAttack a = new AddAttack(b,value);
		// The key is the mark of the resolved bad state, not the mark string passed in.
		put(a.getBadState().getMark(), a);
		
	}
	
}
