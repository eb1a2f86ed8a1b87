/*
 * Reinforce effect that appends the target's line and then adds the caster's Pie value to that
 * target's spell haste.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;

public class Haste extends Reinforce {
	@Override
	protected void effect(ICharacter c, int value) {
		_Message.append(c.getName() + Main.getRes(R.string.monster_surprised) + "@@");
		c.addSpellHaste(value);
	}
}
