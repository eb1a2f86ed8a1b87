/*
 * Level-1 trap that hands its effect to the party's GusBomb method. The passed player is unused.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

/**
 * 爆発ガス
 */
public class GusBomb extends Trap {

	public GusBomb(){
		trapLV = 1;
	}
	
	@Override
	public void execute( Player p ){
		MParty.getParty().GusBomb();
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.not_escape);
	}

}
