/*
 * Level-2 trap that hands its effect to the party's PriestBlaster method. The passed player is
 * unused.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

/**
 * プリーストの何かを砲撃
 */
public class PriestBlaster extends Trap {

	public PriestBlaster(){
		trapLV = 2;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.not_learn_spell_in_battle);
	}
	
	@Override
	public void execute( Player p ){
		MParty.getParty().PriestBlaster();
	}

}
