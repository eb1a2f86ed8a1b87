/*
 * Item type with ID 7, named and marked by the "item_item" resource.
 */
package com.pelmeren.item;

import com.pelmeren.Main;

public class UseItem  extends ItemTypeBase {
	public UseItem()
		{	this._name = Main.getRes("item_item");//消費アイテム
			this._mark = Main.getRes("item_item");
			this._id = 7;
		}
}
