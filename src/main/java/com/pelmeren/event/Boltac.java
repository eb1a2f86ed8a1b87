/*
 * Event step that runs only while switch Da is off. It announces item DataId together with the
 * event message and adds that item to the shop. It then turns Da on, so later runs only advance.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.item.AllItem;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * ボルタックイベント
 */
public class Boltac extends EventContentAbs {
	public Boltac() {
	}

	public Boltac(String[] e) {
		super(e);
	}
	@Override
	public int execute(PlayerParty nowParty) {
		if (!GameSwitch.isOn(Da)) {
			MessageBox.Show(Main.getRes(R.string.short_paralys)
					+ AllItem.getInstance().get(DataId).getName()
					+ Main.getRes(R.string.short_silence) + getMessage()
					+ Main.getRes(R.string.short_stone));
			AllItem.getInstance().addShopItem(DataId);
			GameSwitch.on(Da);
		}
		return Id + 1;
	}
}
