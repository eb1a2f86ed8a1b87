/*
 * Single shared Human race, id 1, built once at class load with six parameter values, a display
 * name from string resources, and mark Hum.
 */
package com.pelmeren.race;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 人間種族
 */
public final class Human extends RaceBase {

	/// 自分の保持
	private static final RaceBase race = new Human();

	/**
	 * インスタンスの参照＞＞
	 */
	public static RaceBase getInstance() {
		return race;
	}

	/**
	 * コンストラクタ
	 */
	private Human() {
		_id = 1;
		_parameter.setAll(8,8,5,8,8,8);
		_name = Main.getRes(R.string.str_up);
		_mark = "Hum";
	}
}
