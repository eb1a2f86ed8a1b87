/*
 * Item type with ID 2, named and marked by the "shield" resource.
 */
package com.pelmeren.item;

import com.pelmeren.Main;

public class Shield  extends ItemTypeBase {
	public Shield()
		{	this._name = Main.getRes("shield");//盾
		this._mark = Main.getRes("shield");
		this._id = 2;
		}
}
