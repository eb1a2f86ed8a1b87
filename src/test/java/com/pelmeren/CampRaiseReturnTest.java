package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.badstate.Empty;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import org.junit.Test;

/**
 * A saved party edited to a wizard and a priest with 320000 experience and two dead fighters: the
 * inn raises the two, and in the camp the priest raises one fighter and resurrects the other, the
 * wizard finds himself by search eye and returns the party to the maze's start.
 */
public class CampRaiseReturnTest extends Device {

	@Test
	public void raiseResurrectSearchReturn() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Wiz", 1, 1, 3, 5);
		recruit("Pri", 1, 2, 3, 5);
		recruit("Fig", 2, 0, 3, 5);
		recruit("Dan", 2, 0, 3, 5);
		// the names are saved in full-width letters after the first
		editSave(db -> {
			// The first letters W and P select the wizard and the priest.
			db.execSQL("UPDATE members SET exp = ? WHERE substr(member_name, 1, 1) IN (?, ?)",
					new Object[] { 320000, "W", "P" });
			db.execSQL("UPDATE members SET state = ? WHERE substr(member_name, 1, 1) IN (?, ?)",
					new Object[] { 7, "F", "D" }); // Dead
		});
		keys("enter,enter,enter,enter,enter,enter,enter,enter,enter,cancel,down,down,enter,enter");
		MainWindow w = MainWindow.getInstance();
		// Presses enter at most 200 times, through the level-up messages, until the inn menu has
		// focus again.
		for (int i = 0; i < 200 && !(w.getFoucsWindow() instanceof InnMenu); i++) {
			keys("enter");
		}
		PlayerParty party = MParty.getParty();
		Player wiz = party.get(0);
		assertTrue("the inn raised the wizard", wiz.getLV() > 18);
		assertTrue("the inn raised the priest", party.get(1).getLV() > 15);
		// into the maze, a step, the camp: save (the members' squares), the priest's spell list
		keys("cancel,down,down,down,down,enter,wait:300,up,cancel,down,down,down,down,enter,enter,enter"
				+ ",up,up,up,up,enter,down,enter,enter");
		keys("down,down,down,down,down,down,down,enter,down,down,enter,shot:raise_dead,enter");
		// Empty means no bad state remains.
		assertSame(Empty.getInstance(), party.get(2).getBadState());
		keys("enter,right,enter,down,enter,shot:resurrect,enter");
		assertSame(Empty.getInstance(), party.get(3).getBadState());
		// the wizard: search eye on himself, then return
		int mp6 = wiz.getMP().get(5).getValue();
		keys("cancel,enter,up,enter,enter,down,down,down,down,enter,enter,shot:search_eye,enter");
		assertEquals(mp6 - 1, wiz.getMP().get(5).getValue());
		// Recorded after search eye so that only the return's cost is measured.
		int lv = wiz.getLV();
		// One row into the maze before the return.
		assertEquals(1, party.locate.Y);
		keys("enter,down,down,enter,enter,enter,shot:return,enter");
		assertEquals("back at the start", 0, party.locate.Y);
		assertEquals(1, party.locate.Floor);
		assertEquals("return costs a level", lv - 1, wiz.getLV());
	}
}
