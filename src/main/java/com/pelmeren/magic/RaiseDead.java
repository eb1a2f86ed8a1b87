/*
 * Tries to revive each Dead target: a Vit-based roll against a 6-based roll either turns the
 * target to Ash or calls raiseDead on it as a Player. Lost, Ash and living targets all get the
 * same message and are left unchanged. The party is re-sorted afterwards.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.badstate.Ash;
import com.pelmeren.badstate.Dead;
import com.pelmeren.badstate.Lost;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;

public class RaiseDead extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		for (ICharacter c : newTarget) {
			if (c.getBadState() instanceof Lost) {
				_Message.append(c.getName() + Main.getRes(R.string.tresure_get_Rejuvenator));
			} else if (c.getBadState() instanceof Ash) {
				_Message.append(c.getName() + Main.getRes(R.string.tresure_get_Rejuvenator));
			} else if (c.getBadState() instanceof Dead) {
				// Revival fails only when the Vit roll is strictly below the other roll, so a tie
				// revives. c is cast to Player, so a dead non-Player target throws
				// ClassCastException.
				if (Dice.getValue(1, c.getParameterList().getVit().getValue(), 0) < Dice.getValue(1, 6, 0)) {
					// 蘇生失敗で灰になる
					_Message.append(c.getName() + Main.getRes(R.string.human) + "@@");
					c.addBadState(Ash.getInstance());
				} else {
					_Message.append(c.getName() + Main.getRes(R.string.armor) + "@@");
					((Player) c).raiseDead();
				}
			} else {
				_Message.append(c.getName() + Main.getRes(R.string.tresure_get_Rejuvenator));
			}
		}

		// Runs once after all targets, so the party order reflects every change from this cast.
		MParty.getParty().OrderSort();
	}
}
