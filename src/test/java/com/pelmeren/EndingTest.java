/*
 * Plays one seeded walk from the maze entrance to the orb and back, checking where the party
 * stands and what it holds at each stage, then confirms that the ending clears the game and trades
 * the orb for a signet and gold.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** Yes/no, teleport there and back, the orb's GetItem, ReturnCastle and the ending. */
public class EndingTest extends Device {

	@Test
	public void theOrbBroughtBackEndsTheGame() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		keys("down,down,down,down,down,down,enter,left,up,up,up,up,right,up");
		assertEquals("the yes/no holds the party", 4, MParty.getParty().locate.X);
		keys("enter");
		assertEquals("the light leads to floor 10", 10, MParty.getParty().locate.Floor);
		keys("up,enter");
		// Item 195, picked up here, is checked again after the ending, which has to have taken it
		// away.
		assertTrue(MParty.getParty().existHaveItem(195));
		keys("down,up,right,up,right,up,enter");
		assertEquals(1, MParty.getParty().locate.Floor);
		keys("down,up,shot:ending_ask,enter,shot:ending");
		// Position has gone from the maze's 1 to 0 before the last enter closes the ending.
		assertEquals(0, MParty.getParty().locate.Position);
		keys("enter");
		assertEquals(1, GameSwitch.getGameClear());
		Player p = MParty.getParty().get(0);
		assertFalse(MParty.getParty().existHaveItem(195));
		assertTrue(p.getSignet() == 1 && p.getGold() > 50000);
	}
}
