/*
 * Item type with id 5 whose name and mark use the same resource text.
 */
package com.pelmeren.item;

import com.pelmeren.Main;

public class Gauntlet extends ItemTypeBase {

	public Gauntlet() {
		_name = Main.getRes("glove");
		_mark = Main.getRes("glove");
		_id = 5;
	}

}
