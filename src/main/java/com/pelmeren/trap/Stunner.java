/*
 * Level-0 trap that always adds the shared Paralys state to the triggering player after a message.
 * Unlike PoisonNeedle, it has no isExeTrap check.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.badstate.Paralys;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

/**
 * 麻痺針
 */
public class Stunner extends Trap {

	public Stunner() {
		trapLV = 0;
	}

	@Override
	public String getJpName() {
		return Main.getRes(R.string.can_not_cast_spell);
	}
	
	@Override
	public void execute( Player p ) {
		MessageBox.Show(p.getName() + Main.getRes(R.string.is_ok) + Main.getRes(R.string.sage));
		p.addBadState(Paralys.getInstance());
	}
}
