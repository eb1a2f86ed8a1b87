/*
 * Sage job with both wizard and priest magic, identifying and dispelling; its magic type
 * alternates with level.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Sage extends JobBase {
	private static JobBase job = new Sage();

	public static JobBase getInstance() {
		return job;
	}

	private Sage() {
		_id = 5;
		_parameter.setAll(0, 12, 12, 0, 0, 0);
		_good = true;
		_evil = true;
		_Neutral = false;
		_name = Main.getRes(R.string.plant);
		_mark = "Sag";
		_NextExpValue = 125;
		_HpOrign = 4;
		_MagicWiz = true;
		_MagicPri = true;
		_IndDead = 5;
		_isIdent = true;
		_isDispell = true;
	}

	@Override
	public int getMagicLearnLV(int lv) {
		// lv 9 gives ceil(2.0) = 2 and lv 10 gives ceil(2.22) = 3.
		return (int) Math.ceil(lv / 4.5);
	}

	@Override
	public int getMagicType(int lv) {
		// Even levels give type 0 and odd levels type 1.
		return lv % 2;
	}
}
