/*
 * Single shared male Sex entry, id 1, with mark Men and a display name from string resources.
 */
package com.pelmeren.sex;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 男二対しての処理
 */
public class Men extends Sex {

	/// 自分の保持
	private static final Sex sex = new Men();
	/**
	 * インスタンスの参照＞＞
	 */
	public static Sex getInstance() {
		return sex;
	}
	
	/**
	 * コンストラクタ
	 */
	private Men(){
		_id = 1;
		_Name = Main.getRes(R.string.enjoy_9);
		_Mark = "Men";
	}
}
