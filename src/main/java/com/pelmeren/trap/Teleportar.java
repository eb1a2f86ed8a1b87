/*
 * Level-3 trap that acts on the whole party's location. The passed player is unused.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

/**
 * いろんなところに飛ばす
 */
public class Teleportar extends Trap {

	public Teleportar(){
		trapLV = 3;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.not_learn_spell);
	}
	
	@Override
	public void execute( Player p ){
		MParty.getParty().locate.Teleporter();
		// Runs after locate.Teleporter(), so it sees the state that call leaves.
		MParty.getParty().isInStone();
	}
}
