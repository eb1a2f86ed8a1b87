/*
 * Maps families by their mark; adding a family whose mark is already present replaces the earlier
 * entry.
 */
package com.pelmeren.family;

import java.util.HashMap;

public class FamilyList extends HashMap<String , IFamily>{

	public void add(IFamily newValue){
		this.put(newValue.getMark(),newValue);
	}

}
