/*
 * Treasure effect that heals each living party member by a separate dice roll, with the current
 * floor as the roll's first argument, and shows one message per member giving the name and the
 * amount healed.
 */
package com.pelmeren.treasure;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class HealCloud extends Treasure {

	@Override
	public String getJpName() {
		return Main.getRes(R.string.casted);
	}
	@Override
	public int getPoint() {
		return 80;
	}

	@Override
	public void Execute(Player p) {
		int intFloor = MParty.getParty().locate.Floor;
		for (Player c : MParty.getParty().getLiveMember()) {
			// Rolled inside the loop, so each member gets an independent amount.
			int intValue = Dice.getValue(intFloor, 15, 0);
			c.getHP().heal(intValue);
			MessageBox.Show(c.getName() + String.format(Main.getRes(R.string.pie_no),intValue));
		}
	}
}
