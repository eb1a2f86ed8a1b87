/*
 * Item type with id 3 whose name and mark use the same resource text.
 */
package com.pelmeren.item;

import com.pelmeren.Main;

public class Armor extends ItemTypeBase {

	public Armor() {
		_name = Main.getRes("armor");
		_mark = Main.getRes("armor");
		_id = 3;
	}

}
