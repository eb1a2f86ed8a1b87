/*
 * Walks through floor-1 pockets 5 to 10 in turn and checks what each event leaves behind: item 1
 * given and then taken, switch 1 set and then cleared, and the square the party ends on.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.party.MParty;

import org.junit.Test;

/** Floor-1 pockets 5 to 10: get item, item junction and remove item, switches on and off, junctions. */
public class EventItemSwitchTest extends Device {

	/**
	 * Moves the party from one pocket to the next, each use adding one to X, so five uses take it
	 * from X 5 to X 10.
	 */
	static final String NEXT = "down,up,right,up,right,up";

	@Test
	public void itemsAndSwitches() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		keys("down,down,down,down,down,down,enter,left,up,up,up,up,up,right,up");
		assertEquals(5, MParty.getParty().locate.X);
		assertTrue("item 1 given", MParty.getParty().existHaveItem(1));
		keys("enter," + NEXT + ",shot:event_guard,enter");
		assertFalse("the guard took item 1", MParty.getParty().existHaveItem(1));
		keys(NEXT);
		assertTrue(GameSwitch.isOn(1));
		keys("enter," + NEXT);
		assertFalse(GameSwitch.isOn(1));
		keys("enter," + NEXT + ",shot:event_switch_off,enter," + NEXT + ",shot:event_stone,enter");
		assertEquals("1 F1 10,1", MParty.getParty().locate.Position + " F" + MParty.getParty().locate.Floor
				+ " " + MParty.getParty().locate.X + "," + MParty.getParty().locate.Y);
	}
}
