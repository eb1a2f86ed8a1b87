/*
 * Level-0 trap whose execute does nothing. TrapList leaves it out of its name list.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

/**
 * 何もなし
 */
public class Empty extends Trap {
	
	public Empty(){
		trapLV = 0;
	}

	@Override
	public String getJpName() {
		return Main.getRes(R.string.logout_google);
	}

	@Override
	public void execute(Player p) {
	}

}
