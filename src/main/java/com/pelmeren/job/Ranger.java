/*
 * Ranger job allowed for good, neutral and evil alignment, with trap removal 50, item bonus 2, a
 * gold multiplier of 1.1 and a scaled treasure inspection value.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Ranger extends JobBase {
	private static JobBase job = new Ranger();

	public static JobBase getInstance() {
		return job;
	}

	private Ranger() {
		_id = 12;
		_parameter.setAll(11, 0, 0, 0, 12, 10);
		_good = true;
		_evil = true;
		_Neutral = true;
		_name = Main.getRes(R.string.enjoy_8);
		_mark = "Ran";
		_NextExpValue = 105;
		_HpOrign = 8;
		_TrapRemoveValue = 50;
		_IndItem = 2;
		_IndGold = 1.1f;
	}

	@Override
	public int getInspectTresureValue(int dex) {
		// Five times dex, so dex 10 gives 50.
		return dex * 5;
	}
}
