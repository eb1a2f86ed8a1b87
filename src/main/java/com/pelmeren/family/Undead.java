/*
 * Singleton family with id 5, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Undead extends FamilyBase{

	private static FamilyBase family = new Undead();

	public static FamilyBase getInstance(){
		return family;
	}

	private Undead(){
		_id = 5;
		_name = "アンデッド";
		_mark = Main.getRes(R.string.agi_no);
		_nameEn = "Undead";
	}

}
