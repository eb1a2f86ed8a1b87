/*
 * Treasure effect that picks one living party member at random, restores that member's HP to full,
 * and shows a message made of the member's name followed by a localized suffix.
 */
package com.pelmeren.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.ofmo.f.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class FullHealEyes extends Treasure {

	@Override
	public String getJpName() {
		return Main.getRes(R.string.treasure_full_heal_one);
	}
	@Override
	public int getPoint() {
		return 77;
	}

	@Override
	public void Execute(Player p) {
		Player c = MParty.getRandomLivePlayer();
		c.getHP().healFull();
		MessageBox.Show(c.getName() + Main.getRes(R.string.full_heal_one));
	}
}
