/*
 * Ninja job: evil alignment only, requiring 17 in all six parameters. It overrides WC, unarmed
 * damage, AC with nothing equipped and treasure inspection.
 */
package com.pelmeren.job;

import com.pelmeren.Dice;
import com.pelmeren.Main;

public class Ninja extends JobBase {
	private static JobBase job = new Ninja();

	public static JobBase getInstance() {
		return job;
	}

	private Ninja() {
		_id = 8;
		_parameter.setAll(17, 17, 17, 17, 17, 17);
		_good = false;
		_evil = true;
		_Neutral = false;
		_name = Main.getRes(R.string.lycanthrope);
		_mark = "Nin";
		_NextExpValue = 130;
		_HpOrign = 8;
		_TrapRemoveValue = 50;
		_RunAwayBonus = 1;
		_IndExp = 1.15f;
		_IndItem = 3;
	}

	@Override
	public int getWC(int lv) {
		// Starts one above the Fighter formula: lv 0 gives 2, lv 40 gives 10, and higher levels
		// stay at the cap.
		int intWC = (lv / 5) + 2;
		return (MAX_WC_COUNT < intWC ? MAX_WC_COUNT : intWC);
	}
	@Override
	public int getUnarmedDamege(int str) {
		// Unarmed damage scales with str through Dice.getValue(1, str, 0) instead of the fixed 3.
		return Dice.getValue(1, str, 0);
	}

	@Override
	public int getEquipEmptyAC(int lv) {
		// Drops by one every three levels with no floor: lv 9 gives 5 and lv 27 gives -1.
		return 8 - (lv / 3);
	}

	@Override
	public int getInspectTresureValue(int dex) {
		return dex * 4;
	}
}
