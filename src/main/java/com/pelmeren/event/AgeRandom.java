/*
 * Event step that rolls the dice separately for each party member and ages that member when DataId
 * is below the roll.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;

/**
 * パーティーの年齢をランダムで加算
 */
public class AgeRandom extends EventContentAbs {
	
	public AgeRandom(){}

	public AgeRandom(String[] e) {
		super(e);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		for (Player p : nowParty)
			if (DataId < Dice.getValue(Da, Db, Dc))
				p.addAge();
		return Id + 1;
	}
}
