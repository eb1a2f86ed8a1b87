/*
 * Level-0 trap that hurts the triggering player with damage rolled from the player's LV.
 */
package com.pelmeren.trap;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

/**
 * 小ダメージのクロスボウの矢
 */
public class CrossbowBolt extends Trap {

	public CrossbowBolt(){
		trapLV = 0;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.failed_escape);
	}
	
	@Override
	public void execute( Player p ){
		int intDamege = Dice.getValue(p.getLV(), 8, 0);
		// A negative heal lowers HP and clamps it at 0, so HP below 1 afterwards means 0.
		p.getHP().heal(-intDamege);
		MessageBox.Show( p.getName() + String.format( Main.getRes(R.string.get_item),intDamege));
		// The check runs after the message, so the damage is shown before the player is marked
		// dead.
		if( p.getHP().getValue() < 1 ){
			//おちんだ
			p.setDead();
		}
	}

}
