/*
 * Plays the camp through Device's key lists: two recruits enter the maze, the camp swaps them so
 * the priest leads, and they save and suspend back to the castle. A third recruit then finds a
 * suspended member, who joins, and the party walks out of camp.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.AllMember;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import java.io.File;

import org.junit.Test;

/** Camp: reorder, save, suspend; a second party finds the first one's member on the square; leave. */
public class CampTest extends Device {

	@Test
	public void camp() throws Exception {
		Main main = start();
		seed(625839); // no random encounter
		recruit("Fig", 2, 0, 3, 5);
		recruit("Pri", 1, 2, 3, 5);
		keys("down,down,down,down,down,down,enter,wait:300,cancel,down,enter,down,enter,enter,shot:camp_reordered");
		PlayerParty party = MParty.getParty();
		assertTrue("Pri now leads", party.get(0).getName().startsWith("P"));
		File db = main.getDatabasePath("save.db");
		// With no save yet this is 0, so any write counts as newer.
		long before = db.exists() ? db.lastModified() : 0;
		// Waits over a second so the saved file's time can pass before, even where times are kept
		// in whole seconds.
		Thread.sleep(1100);
		keys("down,down,down,enter,enter,enter");
		assertTrue("saved", db.lastModified() > before);
		keys("up,enter,enter,shot:camp_suspended");
		assertEquals("back at the castle", 0, MParty.getParty().locate.Position);
		assertEquals("both left in the maze", 2, AllMember.getInMazeParty().size());
		keys("up,up,up,up,up,up");
		recruit("Dwa", 2, 0, 3, 5);
		keys("down,down,down,down,down,down,enter,wait:300,cancel,up,enter,enter,enter,shot:camp_found");
		assertEquals("the one found joins", 2, MParty.getParty().size());
		keys("cancel,up");
		assertEquals("left the camp: a step in the maze", 1, MParty.getParty().locate.Y);
	}
}
