package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.independent.IndependentMenu;
import com.pelmeren.party.MParty;

import java.util.TimeZone;

import org.junit.Test;

/**
 * Independent training: refused for gold, level and signet, then started, and collected on a later
 * day.
 */
public class IndependentTest extends Device {

	/** Castle (cursor on Pub) to the expedition: purpose Balance, strategy Easy, floor 1. */
	static final String GO = "right,enter,enter,enter,enter,enter";

	/**
	 * The day is the date of Calendar.getInstance(): the device's clock read in its time zone. The
	 * clock cannot be moved, so the device travels from UTC-12 to UTC+14: the same instant is then
	 * always a later date.
	 */
	@Test
	public void expeditionRefusesThenReturnsOnALaterDay() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// Set before start() so every date the game reads before the move comes from this zone.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
		try {
			start();
			recruit("A");
			recruit("B");
			recruit("C");
			assertEquals(3, MParty.getParty().size());
			// New characters have about 105 gold; Easy on floor 1 costs each 300: refused.
			keys(GO + ",enter,cancel,cancel,cancel,cancel,left");
			// A refusal leaves the party whole and sends no one away.
			assertEquals(3, MParty.getParty().size());
			assertEquals(0, AllMember.getIndependentTrainingParty().size());

			// A later save: save to SD, edit it (the game cleared, A and B at level 2, every member
			// 20000 gold), load it.
			editSave(db -> {
				// Gold for all, but only A and B are raised, so C alone fails the level check.
				db.execSQL("UPDATE members SET gold = ?", new Object[] { 20000 });
				db.execSQL("UPDATE party SET text_data = replace(text_data, ?, ?)",
						new Object[] { "GAME_CLEAR=0;", "GAME_CLEAR=1;" });
				db.execSQL("UPDATE members SET lv = ? WHERE member_name <> ?", new Object[] { 2, "C" });
			});
			// The load leaves everyone at the Pub: add the three again.
			keys("enter,enter,enter,enter,enter,enter,enter,cancel");
			assertEquals(3, MParty.getParty().size());

			// C at level 1 is short of level 2: refused.
			keys(GO + ",enter,cancel,cancel,cancel,cancel,left");
			// One member under level 2 refuses the whole party.
			assertEquals(0, AllMember.getIndependentTrainingParty().size());
			shot("independent_level");

			// Without C: the last strategy (offered once the game is cleared) needs a signet.
			keys("enter,down,enter,down,down,enter,cancel,right,enter,enter,enter,up,enter,enter,enter"
					+ ",cancel,cancel,cancel,cancel,left");
			// No member holds a signet, so that strategy is refused.
			assertEquals(0, AllMember.getIndependentTrainingParty().size());
			// Easy: the expedition starts and takes the party.
			keys(GO + ",enter,enter,left");
			assertEquals(2, AllMember.getIndependentTrainingParty().size());
			// Starting moves the members out of the party into the training list.
			assertEquals(0, MParty.getParty().size());

			// Asked the same day: not back yet.
			keys("right,enter,enter,enter");
			// On the same day the menu stays open and both remain away.
			assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof IndependentMenu);
			assertEquals(2, AllMember.getIndependentTrainingParty().size());

			// A day later: the result, the party at the maze start, resumed by the restart.
			TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
			keys("enter,enter,left,down,down,down,down,down,enter,enter");
			assertEquals(0, AllMember.getIndependentTrainingParty().size());
			assertEquals(2, MParty.getParty().size());
			for (Player p : MParty.getParty()) {
				// Only A and B come back; C was not sent.
				assertTrue(p.getName().equals("A") || p.getName().equals("B"));
			}
			assertEquals(1, MParty.getParty().locate.Floor);
			shot("independent_restart");
		} finally {
			// Restored so later tests do not read dates in UTC+14.
			TimeZone.setDefault(zone);
		}
	}
}
