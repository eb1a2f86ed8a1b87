/*
 * Samurai job for good or neutral alignment, with wizard magic of type 0, Fighter's WC growth and
 * Lord's delayed spell-level formula.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Samurai extends JobBase {
	private static JobBase job = new Samurai();

	public static JobBase getInstance() {
		return job;
	}

	private Samurai() {
		_id = 6;
		_parameter.setAll(14, 11, 10, 15, 10, 0);
		_good = true;
		_evil = false;
		_Neutral = true;
		_name = Main.getRes(R.string.magicitem);
		_mark = "Sam";
		_NextExpValue = 115;
		_HpOrign = 10;
		_MagicWiz = true;
		_MagicType = 0;
		_IndExp = 1.15f;
		_IndItem = -1;
	}

	@Override
	public int getWC(int lv) {
		int intWC = (lv / 5) + 1;
		return (MAX_WC_COUNT < intWC ? MAX_WC_COUNT : intWC);
	}

	@Override
	public int getMagicLearnLV(int lv) {
		// Spell levels start one step late: lv 4 gives 0, lv 5 gives 1, and lv 12 gives 2.
		return (int) Math.ceil(lv / 4.0) - 1;
	}
}
