/*
 * When the trap fires, shows a message and adds the Poison state through addBadState, so a state
 * of higher priority is kept.
 */
package com.pelmeren.character;

import com.pelmeren.Main;
import com.pelmeren.badstate.Poison;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

public class GusBomb implements IPlayerExecute{
	@Override
	public void execute(Player p) {
		if(p.isExeTrap()){
			MessageBox.Show(p.getName() + Main.getRes(R.string.is_ok) + Main.getRes(R.string.thife));
			p.addBadState(Poison.getInstance());
		}

	}

}
