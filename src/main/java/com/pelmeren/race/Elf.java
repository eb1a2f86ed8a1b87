/*
 * Single shared Elf race, id 2, built once at class load with six parameter values, a display name
 * from string resources, and mark Elf.
 */
package com.pelmeren.race;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * エルフ種族
 */
public final class Elf extends RaceBase {

	/// 自分の保持
	private static final RaceBase race = new Elf();

	/**
	 * インスタンスの参照＞＞
	 */
	public static RaceBase getInstance() {
		return race;
	}
	
	/**
	 * コンストラクタ
	 */
	private Elf() {
		_id = 2;
		_parameter.setAll(5,10,10,6,9,6);
		_name = Main.getRes(R.string.int_up);
		_mark = "Elf";
	}
}
