package com.pelmeren;

import static org.junit.Assert.assertEquals;

import com.pelmeren.character.AllMember;
import com.pelmeren.party.MParty;

import org.junit.Test;

/**
 * A party suspended in the maze, its lost member struck from the roster, is taken up again from the
 * castle, where it was left.
 */
public class RestartTest extends Device {

	@Test
	public void restartFromCastle() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		recruit("Pri", 1, 2, 3, 5);
		recruit("Dan", 2, 0, 3, 5);
		// Every member whose stored name begins with D is set to state 9, here only Dan.
		editSave(db -> db.execSQL("UPDATE members SET state = ? WHERE substr(member_name, 1, 1) = ?",
				new Object[] { 9, "D" })); // Lost
		keys("enter,enter,enter,enter,enter,enter,enter,cancel,seed:625839"); // no random encounter
		assertEquals(3, MParty.getParty().size());
		keys("down,down,down,down,down,down,enter,wait:300,up,cancel,down,down,down,enter,enter");
		assertEquals("at the castle", 0, MParty.getParty().locate.Position);
		// Three recruited, Dan struck off, two left.
		assertEquals("the lost member struck off", 2, AllMember.getInctance().size());
		keys("up,shot:restart_castle,enter,shot:restart_select,enter,shot:restart_maze");
		assertEquals("back in the maze", 1, MParty.getParty().locate.Position);
		// The party comes back on row 1, where it was suspended.
		assertEquals("where it was left", 1, MParty.getParty().locate.Y);
		assertEquals("the whole party", 2, MParty.getParty().size());
		assertEquals("nobody lost or doubled", 2, AllMember.getInctance().size());
		keys("up");
		// One step up from row 1 gives row 2.
		assertEquals("and walks on", 2, MParty.getParty().locate.Y);
	}
}
