/*
 * Singleton family with id 12, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Plant extends FamilyBase{

	private static FamilyBase family = new Plant();

	public static FamilyBase getInstance(){
		return family;
	}

	private Plant(){
		_id = 12;
		_name = "プラント";
		_mark = Main.getRes(R.string.next_lv_exp);
		_nameEn = "Plant";
	}

}
