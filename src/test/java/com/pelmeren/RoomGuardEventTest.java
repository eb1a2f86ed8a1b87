package com.pelmeren;

import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.Monster;
import com.pelmeren.party.MonsterParty;

import org.junit.Test;

/** Floor-1 pocket 15: the armed room guard calls a battle with one of floor 1's groups (monsters 1 to 4). */
public class RoomGuardEventTest extends Device {

	@Test
	public void roomGuard() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		// Fifteen steps up the column, then right and up into pocket 15.
		keys("down,down,down,down,down,down,enter,left" + ",up".repeat(15) + ",right,up,enter,enter,shot:event_guard_battle");
		Battle b = Battle.getInstance();
		assertTrue(b.isEventBattle() && b.getMonsterParty().size() > 0);
		// An event battle opens on picking a monster group.
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof com.pelmeren.window.SelectMonster);
		for (MonsterParty mp : b.getMonsterParty()) {
			for (Monster m : mp) {
				// Each monster's ID must be between 1 and 4.
				assertTrue(m.getID() >= 1 && m.getID() <= 4);
			}
		}
	}
}
