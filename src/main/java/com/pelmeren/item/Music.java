/*
 * Item type with ID 9; its name and its mark both come from the same resource string.
 */
package com.pelmeren.item;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Music  extends ItemTypeBase {
	public Music()
		{	this._name = Main.getRes(R.string.question_mark_8);
		this._mark = Main.getRes(R.string.question_mark_8);	//マーク
		this._id = 9;
		}
}
