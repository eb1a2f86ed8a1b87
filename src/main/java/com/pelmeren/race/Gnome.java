/*
 * Single shared Gnome race, id 4, built once at class load with six parameter values, a display
 * name from string resources, and mark Gno.
 */
package com.pelmeren.race;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * ノーム種族
 */
public final class Gnome extends RaceBase {

	/// 自分の保持
	private static final RaceBase race = new Gnome();

	/**
	 * インスタンスの参照＞＞
	 */
	public static RaceBase getInstance() {
		return race;
	}

	/**
	 * コンストラクタ
	 */
	private Gnome() {
		_id = 4;
		_parameter.setAll(7,7,10,8,10,7);
		_name = Main.getRes(R.string.vit_up);
		_mark = "Gno";
	}
}
