package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.party.MParty;

import org.junit.Test;

/**
 * A wizard raised by the Book of Insight and a night at the inn casts his camp spells in the maze;
 * levitating, the party passes the floor trap unhurt.
 */
public class CampWizardSpellsTest extends Device {

	@Test
	public void wizardSpells() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Abe", 1, 1, 3, 5);
		for (String name : new String[] { "Bob", "Cy", "Dan", "Eve" }) {
			recruit(name, 2, 0, 3, 5);
		}
		Player abe = MParty.getParty().get(0);
		raiseFirst();
		assertTrue("the inn raised the level", abe.getLV() > 10);
		keys("cancel,down,down,down,down,enter,wait:300,cancel,enter,enter,up,up,up,up,up,enter,shot:wz_spells");
		keys("enter,shot:wz_identify,enter");
		assertTrue("identify", MParty.getParty().isIdentfy());
		keys("enter,down,enter,shot:wz_levitate,enter");
		assertTrue("levitation", MParty.getParty().isLevitate());
		// Row 4 is the level-5 spell points, read before DIRECTION so its cost shows as exactly
		// one.
		int mp = abe.getMP().get(4).getValue();
		keys("enter,down,down,enter,shot:wz_direction,enter");
		assertTrue("direction", MParty.getParty().isDirection());
		assertEquals("one level-5 spell spent", mp - 1, abe.getMP().get(4).getValue());
		keys("cancel,cancel,shot:wz_facing");
		// The second member's HP before the walk; the floor trap would lower it unless the party
		// levitates.
		int hp = MParty.getParty().get(1).getHP().getValue();
		// Seeded again just before the walk, so its encounter rolls are the same every run.
		seed(625839); // no random encounter on the walk
		// Left, thirteen steps up, right and up brings the party to X 13, the floor trap's square.
		keys("left" + ",up".repeat(13) + ",right,up,shot:wz_floating,enter");
		assertEquals(13, MParty.getParty().locate.X);
		assertEquals("levitating over the floor trap", hp, MParty.getParty().get(1).getHP().getValue());
	}
}
