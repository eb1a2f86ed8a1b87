/*
 * Single shared Hobbit race, id 5, built once at class load with six parameter values, a display
 * name from string resources, and mark Hob.
 */
package com.pelmeren.race;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * ホビット種族
 */
public final class Hobbit extends RaceBase {

	/// 自分の保持
	private static final RaceBase race = new Hobbit();

	/**
	 * インスタンスの参照＞＞
	 */
	public static RaceBase getInstance() {
		return race;
	}

	/**
	 * コンストラクタ
	 */
	private Hobbit() {
		_id = 5;
		_parameter.setAll(5,7,7,6,10,15);
		_name = Main.getRes(R.string.agi_up);
		_mark = "Hob";
	}
}
