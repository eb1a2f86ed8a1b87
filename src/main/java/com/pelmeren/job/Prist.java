/*
 * Prist job for good or evil alignment, with priest magic of type 1, dispelling, and halved
 * experience and gold multipliers.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Prist extends JobBase {
	private static JobBase job = new Prist();

	public static JobBase getInstance() {
		return job;
	}

	private Prist() {
		_id = 3;
		_parameter.setAll(0, 0, 11, 0, 0, 0);
		_good = true;
		_evil = true;
		_Neutral = false;
		_name = Main.getRes(R.string.dragon);
		_mark = "Pri";
		_NextExpValue = 105;
		_HpOrign = 12;
		_MagicPri = true;
		_MagicType = 1;
		_IndDead = 5;
		_isDispell = true;
		_IndExp = 0.5f;
		_IndGold = 0.5f;
	}

	@Override
	public int getMagicLearnLV(int lv) {
		// One spell level per three levels, rounded up: lv 1 gives 1, lv 4 gives 2, lv 0 gives 0.
		return (int)Math.ceil(lv / 3.0);
	}
}
