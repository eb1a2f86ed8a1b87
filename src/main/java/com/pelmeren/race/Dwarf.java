/*
 * Single shared Dwarf race, id 3, built once at class load with six parameter values, a display
 * name from string resources, and mark Dwf.
 */
package com.pelmeren.race;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * ドワーフ種族
 */
public final class Dwarf extends RaceBase {

	/// 自分の保持
	private static final RaceBase race = new Dwarf();
	
	/**
	 * インスタンスの参照＞＞
	 */
	public static RaceBase getInstance() {
		return race;
	}

	/**
	 * コンストラクタ
	 */
	private Dwarf() {
		_id = 3;
		_parameter.setAll(10, 7, 10, 10, 5, 6);
		_name = Main.getRes(R.string.pie_up);
		_mark = "Dwf";
	}
}
