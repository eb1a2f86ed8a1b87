/*
 * Walks a recruited fighter up and down floor 1 with a fixed seed until a battle starts. It then
 * checks that the battle is not an event battle and that every monster's id is from 1 to 4.
 */
package com.pelmeren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.Monster;
import com.pelmeren.party.MonsterParty;

import org.junit.Test;

/** Walking floor 1 back and forth meets a random encounter of floor 1's groups (monsters 1 to 4). */
public class RandomEncounterTest extends Device {

	@Test
	public void randomEncounterOnFloor1() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(1);
		keys("down,down,down,down,down,down,enter,left,up");
		Battle b = Battle.getInstance();
		// Three steps up and one down, for at most 200 steps, stopping as soon as a monster party
		// appears.
		for (int i = 0; i < 200 && b.getMonsterParty() == null; i++) {
			keys(i % 4 == 3 ? "down" : "up");
		}
		keys("enter,enter,shot:random_battle");
		assertFalse(b.isEventBattle());
		assertTrue(b.getMonsterParty().size() > 0);
		for (MonsterParty mp : b.getMonsterParty()) {
			for (Monster m : mp) {
				assertTrue(m.getID() >= 1 && m.getID() <= 4);
			}
		}
	}
}
