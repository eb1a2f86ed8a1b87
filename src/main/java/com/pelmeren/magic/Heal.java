/*
 * Restores a Dice roll of HP to each living target and gives a dead target a different message
 * with no healing. It writes one entry per target, dead ones included.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public class Heal extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		for (ICharacter c : newTarget) {
			StringBuilder msg = new StringBuilder();
			msg.append(newCaster.getName());
			msg.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name));
			msg.append("|");

			if (c.getBadState().isDead()) {
				msg.append(c.getName());
				msg.append(Main.getRes(R.string.ii_gnome));
			} else {
				// Rolled once per target from the same _Da, _Db and _Dc columns that Attack uses
				// for damage.
				int intHeal = Dice.getValue(_Da, _Db, _Dc);
				c.getHP().heal(intHeal);

				msg.append(c.getHealMessage(intHeal));
			}
			_Message.append(msg);
		}
	}
}
