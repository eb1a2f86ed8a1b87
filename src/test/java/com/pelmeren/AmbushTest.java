package com.pelmeren;

import static org.junit.Assert.assertEquals;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.Monster;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * A Teleport Stone takes the party to floor 8, where a step or turn in second 0 of a real minute
 * rolls the ambush (1 in 256, seeded): accepted, group 400 (monsters 16 and 17) attacks.
 */
public class AmbushTest extends Device {

	@Test
	public void ambushOnFloor8() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Fig", 2, 0, 3, 5);
		keys("down,enter,enter,enter,down,down,down,down,down,down,enter,down,down,down,down,enter,enter,cancel,cancel,cancel");
		keys("down,down,down,down,down,enter,wait:300,cancel,enter,enter,down,down,enter,enter");
		keys("right,right,right,right,right,right,right,enter,enter");
		// The wait below only makes sense once the stone has brought the party to floor 8.
		assertEquals(8, MParty.getParty().locate.Floor);
		MainWindow w = MainWindow.getInstance();
		// At most three minutes are tried; the loop stops once the ambush message takes focus.
		for (int i = 0; i < 3 && !(w.getFoucsWindow() instanceof MessageBox); i++) {
			// the game reads the wall clock: wait for the next minute
			Thread.sleep(60000 - System.currentTimeMillis() % 60000 + 100);
			// Reseeded before each try so every step rolls the same numbers.
			seed(235); // no random encounter, the ambush roll 1, group 400
			keys("right");
		}
		keys("shot:ambush,enter,enter,enter,enter,shot:ambush_battle");
		Set<Integer> ids = new TreeSet<>();
		for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
			for (Monster m : mp) {
				ids.add(m.getID());
			}
		}
		assertEquals(Set.of(16, 17), ids);
	}
}
