/*
 * Treasure effect that restores the whole party's HP to full through the party object, then shows
 * one fixed localized message.
 */
package com.pelmeren.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class FullHealCloud extends Treasure {

	@Override
	public String getJpName() {
		return Main.getRes(R.string.not_teleport);
	}
	@Override
	public int getPoint() {
		return 83;
	}

	@Override
	public void Execute(Player p) {
		MParty.getParty().healFullHP();
		MessageBox.Show(Main.getRes(R.string.is_ice));
	}
}
