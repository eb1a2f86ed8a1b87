package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.pelmeren.alignment.Good;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** A friendly group met on a random step and left alone: no fight, the party turns good. */
public class EncounterTest extends Device {

	@Test
	public void friendlyGroupLeftAlone() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		// with this seed the first step meets a friendly group and the alignment roll comes up
		firstStep(2267465);
		keys("shot:friendly,enter,shot:leave,cancel,shot:left");
		MainWindow w = MainWindow.getInstance();
		// The monster window stays hidden, so leaving the group started no fight.
		assertFalse(w.get(COMMAND_KEY.SelectMonster).isVisible());
		assertSame(Good.getInstance(), MParty.getParty().get(0).getAlignment());
		// The party is still on the square of the first step.
		assertEquals(1, MParty.getParty().locate.X);
		// One more step shows the keys went back to walking, not to a leftover window.
		keys("up");
		assertEquals("the party walks on in the maze", 2, MParty.getParty().locate.X);
	}
}
