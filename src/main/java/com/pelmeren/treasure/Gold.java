/*
 * Treasure effect that adds five times the current booty gold to the party's booty and reports the
 * added amount in a localized formatted message.
 */
package com.pelmeren.treasure;

import com.pelmeren.Main;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class Gold extends Treasure {

	public String getJpName(){
		return Main.getRes(R.string.restert_select);
	}

	public void Execute(Player p){
		// If the booty gold is 40, the party gains 200.
		int intGold = Booty.getGold() * 5;
		MParty.getParty().addBootyGold(intGold);
		String s = String.format(Main.getRes(R.string.is_critical),intGold);
		MessageBox.Show(s);
	}
	public int getPoint() {
		return 62;
	}
}
