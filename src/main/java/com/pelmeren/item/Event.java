/*
 * Item type with id 8 whose name and mark both use one string resource.
 */
package com.pelmeren.item;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Event extends ItemTypeBase {

	public Event() {
		_name = Main.getRes(R.string.magic_castle_return);
		_mark = Main.getRes(R.string.magic_castle_return);
		_id = 8;
	}
}
