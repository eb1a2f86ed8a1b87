/*
 * Singleton family with id 13, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class MagicItem extends FamilyBase{

	private static FamilyBase family = new MagicItem();

	public static FamilyBase getInstance(){
		return family;
	}

	private MagicItem(){
		_id = 13;
		_name = "マジックアイテム";
		_mark = Main.getRes(R.string.is_up);
		_nameEn = "MagicItem";
	}

}
