/*
 * Level-4 trap that breaks a random held item of the triggering player when isExeTrap allows it.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

/**
 * 所持品をランダムに壊す
 */
public class ItemEater extends Trap {
	
	public ItemEater(){
		trapLV = 4;
	}

	@Override
	public String getJpName() {
		return Main.getRes(R.string.not_find_anyone);
	}
	
	@Override
	public void execute( Player p ){
		if( p.isExeTrap() ){
			p.getHaveItemList().breakRandom();
			// Runs after breakRandom, so it works on the item list as changed.
			p.setEquipEffect();
		}
	}

}
