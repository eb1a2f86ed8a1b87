/*
 * Singleton family with id 11, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Humanoid extends FamilyBase{

	private static FamilyBase family = new Humanoid();

	public static FamilyBase getInstance(){
		return family;
	}

	private Humanoid(){
		_id = 11;
		_name = "ヒューマノイド";
		_mark = Main.getRes(R.string.learn_spell);
		_nameEn = "Humanoid";
	}

}
