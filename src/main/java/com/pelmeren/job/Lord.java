/*
 * Lord job: good alignment only, priest magic of type 1, dispelling, and the same WC growth as
 * Fighter.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Lord extends JobBase {
	private static JobBase job = new Lord();

	public static JobBase getInstance() {
		return job;
	}

	private Lord() {
		_id = 7;
		_parameter.setAll(15, 12, 12, 15, 14, 15);
		_good = true;
		_evil = false;
		_Neutral = false;
		_name = Main.getRes(R.string.magicanimal);
		_mark = "Lor";
		_NextExpValue = 120;
		_HpOrign = 13;
		_MagicPri = true;
		_MagicType = 1;
		_IndDead = 10;
		_isDispell = true;
		_IndItem = -1;
	}

	@Override
	public int getWC(int lv) {
		int intWC = (lv / 5) + 1;
		return (MAX_WC_COUNT < intWC ? MAX_WC_COUNT : intWC);
	}

	@Override
	public int getMagicLearnLV(int lv) {
		// Spell level lags one step behind: lv 1 gives ceil(0.25)-1 = 0, lv 5 gives ceil(1.25)-1 =
		// 1, and lv 9 gives 2.
		return (int) Math.ceil(lv / 4.0) - 1;
	}
}
