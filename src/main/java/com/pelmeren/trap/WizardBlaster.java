/*
 * Level-2 trap that hands its effect to the party's WizardBlaster method. The passed player is
 * unused.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

/**
 * ウィザードの攻撃魔方陣
 */
public class WizardBlaster extends Trap {

	public WizardBlaster(){
		trapLV = 2;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.not_enough_mp);
	}
	
	@Override
	public void execute( Player p ){
		MParty.getParty().WizardBlaster();
	}

}
