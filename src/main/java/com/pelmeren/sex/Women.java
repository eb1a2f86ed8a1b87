/*
 * Single shared female Sex entry, id 2, with mark Women and a display name from string resources.
 */
package com.pelmeren.sex;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 女二対しての処理
 */
public class Women extends Sex {

	/// 自分の保持
	private static final Sex sex = new Women();
	/**
	 * インスタンスの参照＞＞
	 */
	public static Sex getInstance() {
		return sex;
	}
	
	/**
	 * コンストラクタ
	 */
	private Women(){
		_id = 2;
		_Name = Main.getRes(R.string.enjoy_10);
		_Mark = "Women";
	}
}
