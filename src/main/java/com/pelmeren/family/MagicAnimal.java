/*
 * Singleton family with id 14, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class MagicAnimal extends FamilyBase{

	private static FamilyBase family = new MagicAnimal();

	public static FamilyBase getInstance(){
		return family;
	}

	private MagicAnimal(){
		_id = 14;
		_name = "マジックアニマル";
		_mark = Main.getRes(R.string.is_down);
		_nameEn = "MagicAnimal";
	}

}
