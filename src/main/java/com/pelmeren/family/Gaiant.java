/*
 * Singleton family with id 7, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Gaiant extends FamilyBase{

	private static FamilyBase family = new Gaiant();

	public static FamilyBase getInstance(){
		return family;
	}

	private Gaiant(){
		_id = 7;
		_name = "ジャイアント";
		_mark = Main.getRes(R.string.was_revived);
		_nameEn = "Gaiant";
	}

}
