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

/**
 * Tries to inflict the state from getBadState on each living target. Magic immunity is checked
 * before immunity to the state's own attribute.
 */
public abstract class AddBadState extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		// The buffer is shared per spell instance, so it is cleared before each cast.
		_Message.delete(0, _Message.length());

		StringBuilder hoge = new StringBuilder();
		hoge.append(newCaster.getName());
		hoge.append(String.format(Main.__(R.string.dark_zoon_message), _Name));
		hoge.append("@@");
		_Message.append(hoge);

		for (ICharacter c : newTarget) {
			if (!c.getBadState().isDead()) {
				hoge = new StringBuilder();
				hoge.append(newCaster.getName());
				hoge.append(String.format(Main.__(R.string.dark_zoon_message), _Name));
				hoge.append("|");

				if (c.getDefence().isVoid(Magic.getInstance())) {
					hoge.append(c.getName());
					hoge.append(Main.__(R.string.not_maze));
					hoge.append("@@");
				} else {
					IBadState newBadState = getBadState();
					if (c.getDefence().isVoid(newBadState.getAttribute())) {
						hoge.append(c.getName());
						hoge.append(Main.__(R.string.formed_party));
						hoge.append("@@");
					} else {
						hoge.append(c.getName());

						hoge.append(newBadState.getMessage());
						hoge.append("@@");

						c.addBadState(newBadState);
					}

					// Checked after adding the state so that a state that counts as dead, such as
					// Death, kills the target.
					if (c.getBadState().isDead()) {
						c.setDead();
						if (c instanceof Monster) {
							Booty.AddBooty(c.getEXP(), Dice.getValue(1, (int) c.getGold(), 1), c.getTresureLV(), 1);

							// Assumes only a Player kills a monster this way; a monster caster
							// would throw ClassCastException.
							Player p = (Player) newCaster;
							p.addMarks(1);

							Chronicle.setNewMonsterId(c.getID());
						}
					}

				}

				_Message.append(hoge);
			}
		}
	}

	protected abstract IBadState getBadState();
}
