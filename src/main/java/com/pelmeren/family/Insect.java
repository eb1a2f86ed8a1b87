/*
 * Singleton family with id 6, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Insect extends FamilyBase{

	private static FamilyBase family = new Insect();

	public static FamilyBase getInstance(){
		return family;
	}

	private Insect(){
		_id = 6;
		_name = "インセクト";
		_mark = Main.getRes(R.string.luk_no);
		_nameEn = "Insect";
	}

}
