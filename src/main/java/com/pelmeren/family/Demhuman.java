/*
 * Singleton family with id 9, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Demhuman extends FamilyBase{

	private static FamilyBase family = new Demhuman();

	public static FamilyBase getInstance(){
		return family;
	}

	private Demhuman(){
		_id = 9;
		_name = "デミヒューマン";
		_mark = Main.getRes(R.string.lv_up);
		_nameEn = "Demhuman";
	}

}
