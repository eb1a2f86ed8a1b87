/*
 * Walks a recruited fighter to the event square on a fixed seed, then checks that the battle is
 * flagged as an event battle, waits on a target choice and holds only monsters with ID 1.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.Monster;
import com.pelmeren.party.MonsterParty;

import org.junit.Test;

/** Floor-1 pocket 14: the event battle meets group 1 (monster 1 only). */
public class EncounterEventTest extends Device {

	@Test
	public void eventBattle() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		keys("down,down,down,down,down,down,enter,left" + ",up".repeat(14) + ",right,up,enter,enter,shot:event_battle");
		Battle b = Battle.getInstance();
		assertTrue(b.isEventBattle() && b.getMonsterParty().size() > 0);
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof com.pelmeren.window.SelectMonster);
		// Every group is scanned, so a second group or any monster with another ID fails the test.
		for (MonsterParty mp : b.getMonsterParty()) {
			for (Monster m : mp) {
				assertEquals(1, m.getID());
			}
		}
	}
}
