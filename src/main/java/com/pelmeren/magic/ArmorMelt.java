/*
 * Raises AC by 5 for each living target whose AC is below 40 and appends one line per living
 * target, with a different message for targets at the cap.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

// 対象のACを上げる
public class ArmorMelt extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		StringBuilder msg = new StringBuilder();
		msg.append(newCaster.getName());
		msg.append(MSG_HA);
		msg.append(_Name);
		msg.append(MSG_CAST);

		for (ICharacter c : newTarget) {
			if (!c.getBadState().isDead()) {
				msg = new StringBuilder();
				msg.append(newCaster.getName());
				msg.append(MSG_HA);
				msg.append(_Name);
				msg.append(MSG_CAST);

				// The cap is checked before adding, so AC 38 becomes 43. Only targets at 40 or
				// more stay unchanged.
				if (c.getAC() < 40) {
					c.setAC(c.getAC() + 5);
					msg.append(c.getName());
					msg.append(Main.getRes(R.string.monster_battle_command_runaway));
				} else {
					msg.append(c.getName());
					msg.append(Main.getRes(R.string.monster_battle_command_callhelp));
				}
				_Message.append(msg);
			}
		}
	}
}
