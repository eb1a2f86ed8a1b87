/*
 * Singleton family with id 10, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Dragon extends FamilyBase{

	private static FamilyBase family = new Dragon();

	public static FamilyBase getInstance(){
		return family;
	}

	private Dragon(){
		_id = 10;
		_name = "ドラゴン";
		_mark = Main.getRes(R.string.max_hp_up);

		_nameEn = "Dragon";
	}

}
