/*
 * Level-0 trap that, when isExeTrap holds for the triggering player, shows a message and adds the
 * shared Poison state.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.badstate.Poison;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

/**
 * 毒針
 */
public class PoisonNeedle extends Trap {

	public PoisonNeedle() {
		trapLV = 0;
	}

	@Override
	public void execute(Player p) {
		if (p.isExeTrap()) {
			MessageBox.Show(p.getName() + Main.getRes(R.string.is_ok) + Main.getRes(R.string.thife));
			p.addBadState(Poison.getInstance());
		}
	}

	@Override
	public String getJpName() {
		return Main.getRes(R.string.not_have_item);
	}
}
