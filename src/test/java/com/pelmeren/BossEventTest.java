package com.pelmeren;

import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.Monster;
import com.pelmeren.party.MonsterParty;

import org.junit.Test;

/** Floor-1 pocket 5 of row 3: the boss meets event group 24 (monsters 1 and 2) once; switch 7 marks it met. */
public class BossEventTest extends Device {

	@Test
	public void boss() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		// A fixed walk to the event cell: five steps up, then right and up again.
		keys("down,down,down,down,down,down,enter,up,up,left" + ",up".repeat(5) + ",right,up,enter,enter,enter,shot:event_boss");
		// Switch 7 is set as soon as the event runs.
		assertTrue(GameSwitch.isOn(7));
		Battle b = Battle.getInstance();
		assertTrue(b.isEventBattle() && b.getMonsterParty().size() > 0);
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof com.pelmeren.window.SelectMonster);
		for (MonsterParty mp : b.getMonsterParty()) {
			for (Monster m : mp) {
				// Every monster in every group must be 1 or 2.
				assertTrue(m.getID() == 1 || m.getID() == 2);
			}
		}
	}
}
