/*
 * Level-4 trap that ignores the player passed in and targets a random living party member instead.
 * It kills that member only when isExeTrap holds for them.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * ランダムな生存メンバーを死亡させる
 */
public class DeathWord extends Trap {

	public DeathWord(){
		trapLV = 4;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes(R.string.inspect_member);
	}
	
	@Override
	public void execute( Player p ){
		p = MParty.getRandomLivePlayer();
		if( p.isExeTrap() ){
			MessageBox.Show( p.getName() + Main.getRes(R.string.is_ok) + Main.getRes(R.string.ninja) );
			p.setDead();
		}
	}
}
