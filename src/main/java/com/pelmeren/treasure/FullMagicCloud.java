/*
 * Treasure effect that restores MP to full for each member the party reports as living, then shows
 * one fixed localized message after the loop.
 */
package com.pelmeren.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class FullMagicCloud extends Treasure {

	@Override
	public String getJpName() {
		return Main.getRes(R.string.down);
	}
	@Override
	public int getPoint() {
		return 89;
	}

	@Override
	public void Execute(Player p) {
		for (Player c : MParty.getParty().getLiveMember()) {
			c.getMP().healFull();
		}
		MessageBox.Show(Main.getRes(R.string.is_thunder));
	}
}
