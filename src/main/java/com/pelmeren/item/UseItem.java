package com.pelmeren.item;

import com.pelmeren.Main;

/**
 * Consumable type; ID 7 is what the item constructor picks for the scroll column.
 */
public class UseItem  extends ItemTypeBase {
	public UseItem()
		{	this._name = Main.___3("item_item");//消費アイテム
			this._mark = Main.___3("item_item");
			this._id = 7;
		}
}
