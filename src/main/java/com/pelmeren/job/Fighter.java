/*
 * Fighter job: one shared instance, allowed for all three alignments, requiring 11 in the first
 * parameter, with a WC count that rises with level.
 */
package com.pelmeren.job;

import com.pelmeren.Main;

public class Fighter extends JobBase {
	private static JobBase job = new Fighter();
	
	public static JobBase getInstance() {
		return job;
	}
	
	private Fighter() {
		_id = 1;
		_parameter.setAll(11, 0, 0, 0, 0, 0);
		_good = true;
		_evil = true;
		_Neutral = true;
		_name = Main.getRes(R.string.demon);
		_mark = "Fig";
		_NextExpValue = 100;
		_HpOrign = 15;
		_IndExp = 1.05f;
	}
	
	@Override
	public int getWC(int lv) {
		// lv 12 gives 12/5+1 = 3; from lv 45 on the result stays at MAX_WC_COUNT, 10.
		int intWC = (lv / 5) + 1;
		return (MAX_WC_COUNT < intWC ? MAX_WC_COUNT : intWC);
	}
}
