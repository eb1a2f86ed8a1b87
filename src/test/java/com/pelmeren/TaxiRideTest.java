package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import org.junit.Test;

/** With the ending's reward the party can pay the taxi: 1000 gold, a ride to floor 5. */
public class TaxiRideTest extends Device {

	@Test
	public void taxiRide() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		keys("down,down,down,down,down,down,enter,left,up,up,up,up,right,up,enter,up,enter");
		keys("down,up,right,up,right,up,enter,down,up,enter,enter"); // the ending: back at the castle, rewarded
		PlayerParty p = MParty.getParty();
		Player f = p.get(0);
		long gold = f.getGold();
		// Position 0 is the castle; the reward must cover the 1000 fare.
		assertTrue(p.locate.Position == 0 && gold >= 1000);
		keys("enter,up,up,left" // the castle cursor still on the maze entry
				 + ",up".repeat(6) + ",right,up,enter,enter,shot:event_taxi_ride");
		// Exactly the fare is taken.
		assertEquals(gold - 1000, f.getGold());
		// Position, floor and spot in one string, so one assert checks the whole landing.
		assertEquals("P1 F5 3,0", "P" + p.locate.Position + " F" + p.locate.Floor + " " + p.locate.X + "," + p.locate.Y);
	}
}
