/*
 * Clears the active spells of every living target, and for each one appends a line naming the
 * caster and spell followed by a line naming the target. Dead targets are skipped without a
 * message.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public class VoidSpell extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		StringBuffer _msg;
		_Message.delete(0, _Message.length());
		_msg = new StringBuffer(newCaster.getName() + MSG_HA + _Name + MSG_CAST_RERUTN);
		for (ICharacter c : newTarget) {
			if (!c.getBadState().isDead()) {
				// Reset for each target, so every entry repeats the caster line.
				_msg.delete(0, _msg.length());
				_msg.append(newCaster.getName() + MSG_HA + _Name + MSG_CAST_RERUTN);
				_msg.append(c.getName() + Main.getRes(R.string.get_item_count) + "@@");
				c.clearSpell();
				_Message.append(_msg);
			}
		}
	}
}
