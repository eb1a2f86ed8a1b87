/*
 * Command that hands the player given to its constructor to the current MParty party's
 * CollectGold, so the party does all the gold handling.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

public class CollectGold extends StateCommand {
	
	public CollectGold(Player newPlayer){
		_Text = Main.getRes(R.string.run);
		_id = 7;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		MParty.getParty().CollectGold(_player);
	}

}
