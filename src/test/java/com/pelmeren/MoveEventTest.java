/*
 * Walks a recruited fighter over floor 1's event squares and checks the party's square and facing
 * after each one, using at. The seed keeps random encounters off the walk. Each key string starts
 * where the previous one left the party, so the steps must run in this order.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import org.junit.Test;

/** Floor-1 row 3 and (2,2): taxi refused, the ad prompt, no action, cancel move, turntable. */
public class MoveEventTest extends Device {

	static String at(PlayerParty p) {
		// The format matches the asserted strings: for example X 6, Y 3 facing 南 gives "6,3 南".
		return p.locate.X + "," + p.locate.Y + " " + p.locate.Dir;
	}

	@Test
	public void taxiAdNothingCancelTurntable() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		PlayerParty p = MParty.getParty();
		long gold = p.get(0).getGold();
		keys("down,down,down,down,down,down,enter,up,up,left" + ",up".repeat(6) + ",right,up,enter,enter,shot:event_taxi_refused,enter");
		// Position and gold are joined into one string, so a single failure shows both whether the
		// party rode and whether it paid.
		assertEquals("no 1000 gold, no ride", "6,3 南 " + gold, at(p) + " " + p.get(0).getGold());
		keys("down,up,left,up,up,left,up,shot:event_ad,enter"); // yes: the stand-in shows no ad
		assertEquals("4,3 南", at(p));
		keys("down,up,left,up,left,up,shot:event_nothing,enter");
		assertEquals("3,3 南", at(p));
		keys("down,up,left,up,left,up,shot:event_cancel,enter");
		assertEquals("the move south is cancelled", "2,2 南", at(p));
		keys("right,up,left,up");
		// The turn need not come on the first visit, so the party steps off and back on up to ten
		// times until its facing is no longer 南.
		for (int i = 0; i < 10 && at(p).equals("1,3 南"); i++) {
			keys("down,up,down,up");
		}
		// Only the first three characters are compared, because the square stays 1,3 whatever the
		// new facing is.
		assertEquals("1,3", at(p).substring(0, 3));
		assertNotEquals("the turntable turned the party", "1,3 南", at(p));
	}
}
