/*
 * Event step that asks a yes/no question and shows an ad only on yes, then continues with the next
 * step.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

/**
 * Admobインターステシャル広告表示
 */
public class AdmobInterstitial extends EventContentAbs {
	public AdmobInterstitial() {
	}

	public AdmobInterstitial(String[] e) {
		super(e);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		if (YesNoBox.Show(Main.getRes("admob_interstitial"))) {
			Main.showAd();
		}
		return Id + 1;
	}
}
