/*
 * Thief job for evil or neutral alignment, with the highest trap removal (60) and run-away bonus
 * (2) among these jobs, plus larger item and gold gains.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Thief extends JobBase {
	private static JobBase job = new Thief();

	public static JobBase getInstance() {
		return job;
	}

	private Thief() {
		_id = 4;
		_parameter.setAll(0, 0, 0, 0, 11, 0);
		_good = false;
		_evil = true;
		_Neutral = true;
		_name = Main.getRes(R.string.humanoid);
		_mark = "Thf";
		_NextExpValue = 95;
		_HpOrign = 7;
		_TrapRemoveValue = 60;
		_RunAwayBonus = 2;
		_IndExp = 0.10f;
		_IndItem = 5;
		_IndGold = 1.25f;
	}

	@Override
	public int getInspectTresureValue(int dex) {
		// Six times dex, so dex 12 gives 72, the largest multiplier among these jobs.
		return dex * 6;
	}
}
