package com.pelmeren.item;

import com.pelmeren.Main;

/**
 * Weapon type; ID 1 is what the item constructor picks for the weapon column.
 */
public class Weapon  extends ItemTypeBase {
	public Weapon()
		{	this._name = Main.___3("weapons");//武器
			this._mark = Main.___3("weapons");
			this._id = 1;
		}
}
