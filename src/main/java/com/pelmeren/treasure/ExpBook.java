/*
 * Treasure effect that adds experience to the party's booty, scaled by the current floor, then
 * shows a localized message formatted with the amount.
 */
package com.pelmeren.treasure;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class ExpBook extends Treasure {

	@Override
	public String getJpName() {
		return Main.getRes(R.string.who_is);
	}
	@Override
	public int getPoint() {
		return 70;
	}

	@Override
	public void Execute(Player p) {
		int intFloor = MParty.getParty().locate.Floor;
		int intExp;
		int intValue = Dice.getValue(1,5,0);
		// A roll of 1 gives ten times the usual amount: on floor 3 that is 6000 instead of 600.
		if (intValue == 1) {
			intExp = intFloor * 2000;
		}
		else {
			intExp = intFloor * 200;
		}
		MParty.getParty().addBootyExp(intExp);
		String s = String.format(Main.getRes(R.string.is_fire),intExp);
		MessageBox.Show(s);
	}
}
