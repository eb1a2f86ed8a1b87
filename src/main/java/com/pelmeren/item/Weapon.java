/*
 * Item type with ID 1, named and marked by the "weapons" resource.
 */
package com.pelmeren.item;

import com.pelmeren.Main;

public class Weapon  extends ItemTypeBase {
	public Weapon()
		{	this._name = Main.getRes("weapons");//武器
			this._mark = Main.getRes("weapons");
			this._id = 1;
		}
}
