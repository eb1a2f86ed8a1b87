package com.pelmeren.item;

import com.pelmeren.Main;

/**
 * Shield type; ID 2 is what the item constructor picks for the shield type column.
 */
public class Shield  extends ItemTypeBase {
	public Shield()
		{	this._name = Main.___3("shield");//盾
		this._mark = Main.___3("shield");
		this._id = 2;
		}
}
