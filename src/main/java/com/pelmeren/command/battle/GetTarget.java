/*
 * Turns a magic's target and range codes into a party of characters and asks the player to pick
 * when a choice is needed.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectMonster;

public class GetTarget {

	// intTarget 1: own party, otherwise monsters.
	// intRange 1: single, 2: one group, otherwise all.
	public static AbstractParty<ICharacter> getTarget(int intTarget,
			int intRange) {
		AbstractParty<ICharacter> newTarget = new AbstractParty<ICharacter>();

		// For the own party, every range other than 1 is handled alike: the whole party from
		// MParty.getArray replaces the new empty party.
		if (intTarget == 1) {

			if (intRange == 1) {
				ICharacter newCha = SelectMember.selectPartyParty();
				if (newCha != null) {
					newTarget.add(newCha);
				}
			} else {

				newTarget = MParty.getArray();
			}
		} else {
			// A single monster is the first one in the picked group. A dismissed pick leaves the
			// result empty, and Item treats that as no target.
			if (intRange == 1) {
				MonsterParty mp = SelectMonster.selectMonster();
				if (mp != null) {
					ICharacter newCha = mp.get(0);
					newTarget.add(newCha);
				}

			} else if (intRange == 2) {

				MonsterParty mp = SelectMonster.selectMonster();
				if (mp != null) {

					for (ICharacter c : mp) {
						newTarget.add(c);
					}
				}
			} else {

				// All monsters: every group of the battle's monster party, flattened in group
				// order.
				for (MonsterParty pp : Battle.getInstance()
						.getMonsterParty()) {
					for (ICharacter p : pp) {
						newTarget.add(p);
					}
				}

			}

		}

		return newTarget;
	}

	
}
