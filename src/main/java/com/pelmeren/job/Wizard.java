/*
 * Wizard job for all three alignments, with wizard magic of type 0, an HP die of 3 and a 1.1
 * experience multiplier.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Wizard extends JobBase {
	private static JobBase job = new Wizard();

	public static JobBase getInstance() {
		return job;
	}

	private Wizard() {
		_id = 2;
		_parameter.setAll(0, 11, 0, 0, 0, 0);
		_good = true;
		_evil = true;
		_Neutral = true;
		_name = Main.getRes(R.string.demhuman);
		_mark = "Wiz";
		_NextExpValue = 110;
		_HpOrign = 3;
		_MagicWiz = true;
		_MagicType = 0;
		_IndExp = 1.1f;
	}

	@Override
	public int getMagicLearnLV(int lv) {
		// One spell level per three levels, rounded up, so lv 7 gives 3.
		return (int) Math.ceil(lv / 3.0);
	}
}
