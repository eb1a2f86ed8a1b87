/*
 * Fully cures each living target through cureFull and writes one entry per target, dead ones
 * included; a dead target gets a different message and no cure.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public class CureFull extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {

		_Message.delete(0, _Message.length());

		for (ICharacter c : newTarget) {
			StringBuilder msg = new StringBuilder();
			msg.append(newCaster.getName());
			msg.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name));
			msg.append("|");

			// Dead targets still get an entry here, while Attack and AddBadState skip them.
			if (c.getBadState().isDead()) {
				msg.append(c.getName());
				msg.append(Main.getRes(R.string.ii_gnome));
			} else {
				msg.append(c.getName());
				msg.append(Main.getRes(R.string.ii_dwarf));

				c.cureFull();
			}
			_Message.append(msg);
		}
	}

}
