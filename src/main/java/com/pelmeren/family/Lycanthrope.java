/*
 * Singleton family with id 15, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Lycanthrope extends FamilyBase{

	private static FamilyBase family = new Lycanthrope();

	public static FamilyBase getInstance(){
		return family;
	}

	private Lycanthrope(){
		_id = 15;
		_name = "ライカンスロープ";
		_mark = Main.getRes(R.string.happy_birthday);
		_nameEn = "Lycanthrope";
	}

}
