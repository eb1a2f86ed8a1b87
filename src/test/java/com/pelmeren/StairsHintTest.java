/*
 * Visits floor 1's hint pocket, then takes stairs down twice and up twice. After each step it
 * checks floor and square through at, which prints "F<floor> X,Y". BACK steps out of a pocket, one
 * square west, and into the next pocket.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;

import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import org.junit.Test;

/** Floor-1 hint; stairs down from floors 1 and 2, up from floors 3 and 2. */
public class StairsHintTest extends Device {

	static final String BACK = "down,up,left,up,left,up";

	static String at(PlayerParty p) {
		return "F" + p.locate.Floor + " " + p.locate.X + "," + p.locate.Y;
	}

	@Test
	public void hintAndStairs() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		PlayerParty p = MParty.getParty();
		keys("down,down,down,down,down,down,enter,left,up,up,up,right,up,enter,shot:event_hint,enter,enter");
		assertEquals("F1 3,1", at(p));
		keys(BACK + ",enter," + BACK + ",shot:event_stairs_down,enter");
		assertEquals("F2 1,1", at(p));
		// Stairs down from floor 2 land the party on F3 at 2,1.
		keys("down,up,right,up,right,up,enter");
		assertEquals("F3 2,1", at(p));
		// The stairs up from floor 3 come back to the same square, 2,1, one floor higher.
		keys("down,up,down,up,enter");
		assertEquals("F2 2,1", at(p));
		keys(BACK + ",enter");
		assertEquals("F1 1,1", at(p));
	}
}
