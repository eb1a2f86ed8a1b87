/*
 * Treasure effect that lowers a random living member's age by one, never taking it below 12, and
 * shows a message with the member's name.
 */
package com.pelmeren.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class RejuvenatorMist extends Treasure {

	@Override
	public String getJpName() {
		return Main.getRes(R.string.up);
	}
	@Override
	public int getPoint() {
		return 98;
	}

	@Override
	public void Execute(Player p) {
		Player c = MParty.getRandomLivePlayer();
		// At age 12 or below the age is unchanged, but the message still appears.
		if (12 < c.getAge()) {
			c.setAge(c.getAge() - 1);
		}
		MessageBox.Show(c.getName() + Main.getRes(R.string.return_castle));
	}
}
