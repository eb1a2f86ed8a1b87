/*
 * Tries to put one bad state, chosen by the subclass through getBadState, on each living target. A
 * target is first checked against magic-void defence, then against the bad state's own attribute,
 * and the state is added only if neither voids it. A monster that ends up dead yields booty, a
 * mark for the caster and a chronicle entry.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.attribute.Magic;
import com.pelmeren.badstate.IBadState;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public abstract class AddBadState extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		StringBuilder msg = new StringBuilder();
		msg.append(newCaster.getName());
		msg.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name));
		msg.append("@@");
		_Message.append(msg);

		for (ICharacter c : newTarget) {
			if (!c.getBadState().isDead()) {
				msg = new StringBuilder();
				msg.append(newCaster.getName());
				msg.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name));
				msg.append("|");

				if (c.getDefence().isVoid(Magic.getInstance())) {
					msg.append(c.getName());
					msg.append(Main.getRes(R.string.not_maze));
					msg.append("@@");
				} else {
					IBadState newBadState = getBadState();
					if (c.getDefence().isVoid(newBadState.getAttribute())) {
						msg.append(c.getName());
						msg.append(Main.getRes(R.string.formed_party));
						msg.append("@@");
					} else {
						msg.append(c.getName());

						msg.append(newBadState.getMessage());
						msg.append("@@");

						c.addBadState(newBadState);
					}

					// Dead targets were filtered out above, so only the state just added can make
					// this true.
					if (c.getBadState().isDead()) {
						c.setDead();
						if (c instanceof Monster) {
							Booty.AddBooty(c.getEXP(), Dice.getValue(1, (int) c.getGold(), 1), c.getTresureLV(), 1);

							// Assumes the caster is a Player whenever a monster dies here; any
							// other caster throws ClassCastException.
							Player p = (Player) newCaster;
							p.addMarks(1);

							Chronicle.setNewMonsterId(c.getID());
						}
					}

				}

				_Message.append(msg);
			}
		}
	}

	protected abstract IBadState getBadState();
}
