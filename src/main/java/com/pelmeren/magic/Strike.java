/*
 * Reinforce effect that reports the target, then adds the given value to its spell strike.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;

public class Strike extends Reinforce {
	@Override
	protected void effect(ICharacter c, int value) {
		_Message.append(c.getName() + Main.getRes(R.string.encount_monster) + "@@");
		c.addSpellStrike(value);
	}
}
