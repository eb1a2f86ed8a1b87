/*
 * Event step for a one-time boss fight. The first run shows a message and requests monster DataId.
 * Later runs request monster 0, because switch Da is now on.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * ボス専用イベント/メッセージ表示後に一度だけエンカウント
 */
public class Boss7 extends EventContentAbs {

	@Override
	public int execute(PlayerParty nowParty) {
		if (!GameSwitch.isOn(Da)) {
			MessageBox.Show(Main.getRes(R.string.short_dead));
			encountMonsterID = DataId;
			GameSwitch.on(Da);
		} else {
			encountMonsterID = 0;
		}
		return Id + 1;
	}
}
