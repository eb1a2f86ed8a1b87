/*
 * Level-1 trap that hands its effect to the party's ExplodingBox method. The passed player is
 * unused.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

/**
 * 爆発箱
 */
public class ExplodingBox extends Trap {

	public ExplodingBox(){
		trapLV = 1;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.party_run_away);
	}
	
	@Override
	public void execute( Player p ){
		MParty.getParty().ExplodingBox();
	}
}
