/*
 * Singleton family with id 8, built when the class loads, with a mark taken from a string
 * resource.
 */
package com.pelmeren.family;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Demon extends FamilyBase{

	private static FamilyBase family = new Demon();

	public static FamilyBase getInstance(){
		return family;
	}

	private Demon(){
		_id = 8;
		_name = "デーモン";
		_mark = Main.getRes(R.string.is_healthy);
		_nameEn = "Demon";
	}

}
