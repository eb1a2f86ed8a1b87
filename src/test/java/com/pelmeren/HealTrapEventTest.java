/*
 * Walks back through three floor-1 pockets on a fixed seed and reads the fighter's HP after each
 * event to tell hurt, refused and healed apart.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** Floor-1 pockets 13, 12, 11: the floor trap hurts, the signet spring refuses, the spring heals. */
public class HealTrapEventTest extends Device {

	/**
	 * Moves the party to the previous pocket, each use lowering X by one: 13 to 12, then 12 to 11.
	 */
	static final String BACK = "down,up,left,up,left,up";

	@Test
	public void trapAndSprings() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		Player p = MParty.getParty().get(0);
		// Read before the trap, so both the hurt check and the full-heal check compare against it.
		int max = p.getHP().getMax();
		keys("down,down,down,down,down,down,enter,left" + ",up".repeat(13) + ",right,up,enter,enter");
		int hurt = p.getHP().getValue();
		assertTrue("the trap hurts (no Levitation for a new party)", hurt < max);
		keys(BACK + ",shot:event_signet,enter");
		assertEquals(12, MParty.getParty().locate.X);
		assertEquals("no signet, no healing", hurt, p.getHP().getValue());
		keys(BACK + ",shot:event_heal,enter");
		assertEquals(11, MParty.getParty().locate.X);
		assertEquals("the spring heals", max, p.getHP().getValue());
	}
}
