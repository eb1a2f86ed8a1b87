/*
 * Level-4 trap aimed at a random living party member rather than the player passed in, taking one
 * level when isExeTrap holds.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * LVを一つ下げる
 */
public class EnegyDrain extends Trap {
	
	public EnegyDrain(){
		trapLV = 4;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.can_not_more_party);
	}
	
	@Override
	public void execute( Player p ){
		p = MParty.getRandomLivePlayer();
		if( p.isExeTrap() ){
			// Only members above LV 1 are drained, so a LV 1 member is spared.
			if( 1 < p.getLV() ){
				MessageBox.Show( p.getName() + String.format( Main.getRes(R.string.is_dead), 1 ));
				p.DrinLV(1);
			}
		}
	}
}
