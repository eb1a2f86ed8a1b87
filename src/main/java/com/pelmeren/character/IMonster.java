/*
 * Gives a monster read and write access to its AddAtackList.
 */
package com.pelmeren.character;

import com.pelmeren.addattack.AddAtackList;

public interface IMonster {
	public abstract AddAtackList getAddAtackList();
	public abstract void setAddAtackList(AddAtackList newValue);
}
