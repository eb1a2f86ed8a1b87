package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** A priest raised by the Book of Insight and a night at the inn casts cures and raise dead in the camp. */
public class CampPriestSpellsTest extends Device {

	@Test
	public void priestSpells() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Abe", 1, 2, 3, 5);
		for (String name : new String[] { "Bob", "Cy", "Dan", "Eve" }) {
			recruit(name, 2, 0, 3, 5);
		}
		Player abe = MParty.getParty().get(0);
		raiseFirst();
		// The casting steps below depend on the level the inn gave.
		assertTrue("the inn raised the level", abe.getLV() > 10);
		keys("cancel,down,down,down,down,enter,wait:300,cancel,enter,enter,up,up,up,up,up,enter,shot:pr_spells");
		// Cure poison draws from slot 8; paralysis and silence both draw from slot 9, so slot 9
		// drops by two.
		int mp2 = abe.getMP().get(8).getValue();
		int mp3 = abe.getMP().get(9).getValue();
		keys("down,enter,shot:pr_target,enter,shot:pr_poison,enter");
		keys("enter,down,enter,enter,shot:pr_paralysis,enter,enter,down,enter,enter,shot:pr_silence,enter");
		assertEquals("cure poison spent", mp2 - 1, abe.getMP().get(8).getValue());
		assertEquals("cure paralysis and silence spent", mp3 - 2, abe.getMP().get(9).getValue());
	}
}
