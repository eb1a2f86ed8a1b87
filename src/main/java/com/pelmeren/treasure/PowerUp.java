/*
 * Treasure effect that picks one living member at random and applies that player's random
 * parameter increase; it shows no message of its own.
 */
package com.pelmeren.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

public class PowerUp extends Treasure {

	@Override
	public String getJpName() {
		return Main.getRes(R.string.east);
	}
	@Override
	public int getPoint() {
		return 100;
	}

	@Override
	public void Execute(Player p) {
		MParty.getRandomLivePlayer().paraUpRandom();
	}
}
