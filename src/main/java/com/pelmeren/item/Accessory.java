/*
 * Item type with id 6 whose name and mark use the same resource text.
 */
package com.pelmeren.item;

import com.pelmeren.Main;

public class Accessory extends ItemTypeBase {

	public Accessory() {
		_name = Main.getRes("Accessories");
		_mark = Main.getRes("Accessories");
		_id = 6;
	}

}
