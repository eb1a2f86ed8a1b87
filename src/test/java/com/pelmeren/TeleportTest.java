package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.party.MParty;

import org.junit.Test;

/**
 * A Teleport Stone used from the camp: into rock is refused and costs nothing; then the party
 * moves, a step north of the edge wrapping to the far row.
 */
public class TeleportTest extends Device {

	@Test
	public void teleport() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Fig", 2, 0, 3, 5);
		keys("down,enter,enter,enter,down,down,down,down,down,down,enter,down,down,down,down,enter,enter,cancel,cancel,cancel");
		assertTrue("the stone bought", MParty.getParty().existHaveItem(29));
		keys("down,down,down,down,down,enter,wait:300,cancel,enter,enter,down,down,enter,enter,shot:tp_window");
		// The cursor moves pick a target inside rock.
		keys("down,right,right,right,down,right,right,right,right,right,shot:tp_rock,enter,shot:tp_refused,enter");
		assertEquals("refused: the party stays", 0, MParty.getParty().locate.X);
		// Item 29 is the stone; a refusal keeps it.
		assertTrue("refused: the stone is kept", MParty.getParty().existHaveItem(29));
		keys("enter,enter,shot:tp_again,left,enter,shot:tp_moved,enter");
		// One column left of the refused target.
		assertEquals(0, MParty.getParty().locate.X);
		// 19 is the far row that the step north of the edge wraps to.
		assertEquals(19, MParty.getParty().locate.Y);
		assertEquals(1, MParty.getParty().locate.Floor);
	}
}
