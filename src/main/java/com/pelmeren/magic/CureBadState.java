/*
 * Cures one kind of bad state on each living target. Just before calling the subclass's isCure,
 * execute sets the badState field to the current target's state, and isCure reads that field. A
 * cured target gets Empty as its state and one message, while any other living target gets a
 * different message.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.badstate.Empty;
import com.pelmeren.badstate.IBadState;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

// 異常治療
public abstract class CureBadState extends AbstractMagic {
	protected IBadState badState;

	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		// The builder holds the caster's line until the first living target, then one target's
		// line at a time.
		StringBuilder msg = new StringBuilder();
		msg.append(newCaster.getName());
		msg.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name));
		msg.append("|");

		for (ICharacter c : newTarget) {
			// Must be assigned before isCure runs, because subclasses read this field instead of
			// taking an argument.
			badState = c.getBadState();
			if (!c.getBadState().isDead()) {

				if (isCure()) {
					c.setBadState(Empty.getInstance());
					msg.append(c.getName());
					msg.append(Main.getRes(R.string.ii_dwarf));
				} else {
					msg.append(c.getName());
					msg.append(Main.getRes(R.string.ii_gnome));
				}
				_Message.append(msg);
				msg.setLength(0);
			}
		}
	}

	protected abstract boolean isCure();
}
