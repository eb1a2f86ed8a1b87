/*
 * Base for buff spells. For each living target it appends a caster line, then calls the subclass's
 * effect with that target and the caster's Pie value, which sets the strength in place of a dice
 * roll.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbstractParty;

public abstract class Reinforce extends AbstractMagic {

	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		for (ICharacter c : newTarget) {
			if (!c.getBadState().isDead()) {

				_Message.append(new StringBuilder().append(newCaster.getName()).append(MSG_HA).append(_Name)
						.append(MSG_CAST).toString());

				effect(c, newCaster.getParameterList().getPie().getValue());
			}
		}
	}

	protected abstract void effect(ICharacter c, int value);
}
