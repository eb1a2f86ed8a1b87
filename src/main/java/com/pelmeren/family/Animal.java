/*
 * Singleton family with id 4, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Animal extends FamilyBase{

	private static FamilyBase family = new Animal();

	public static FamilyBase getInstance(){
		return family;
	}

	private Animal(){
		_id = 4;
		_name = "アニマル";
		_mark = Main.getRes(R.string.vit_no);
		_nameEn = "Animal";
	}


}
