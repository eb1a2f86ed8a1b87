package com.pelmeren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.party.MParty;

import org.junit.Test;

/** Spells outside battle: a Scroll of Mapping bought at the shop, used from the camp, casts MAP. */
public class CampSpellTest extends Device {

	@Test
	public void scrollCastsMap() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Fig", 2, 0, 3, 5);
		keys("down,enter,enter,enter,down,down,down,down,down,down,enter,down,down,down,enter,enter,cancel,cancel,cancel");
		// Item 17 is the bought scroll.
		assertTrue("the scroll bought", MParty.getParty().existHaveItem(17));
		keys("down,down,down,down,down,enter,wait:300,cancel,enter,enter,shot:spell_state,down,down,enter,shot:spell_items,enter,shot:spell_map,enter,shot:spell_after");
		// Using the scroll removes it.
		assertFalse("the scroll is spent", MParty.getParty().existHaveItem(17));
	}
}
