package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelmeren.alignment.Evil;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.race.Gnome;

import org.junit.Test;

/** Change body (floor 1, pocket 18) paid for: a good fighter with 1100000 gold turns evil, then gnome. */
public class ChangeBodyTest extends Device {

	@Test
	public void paidChanges() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		// Set through the save because a new character has no such gold: 1100000 less 200000 for
		// the alignment is 900000, less 800000 for the race is 100000.
		editSave(db -> db.execSQL("UPDATE members SET gold = ?", new Object[] { 1100000 }));
		keys("enter,enter,enter,cancel");
		seed(625839); // no random encounter on this walk
		// The same Player object is read after each change.
		Player p = MParty.getParty().get(0);
		keys("down,down,down,down,down,down,enter,left" + ",up".repeat(18) + ",right,up,shot:body");
		// the alignment, Fig, the second of Good, Evil, Neutral
		keys("enter,enter,enter,down,shot:body_evil,enter,enter");
		assertSame(Evil.getInstance(), p.getAlignment());
		assertEquals(900000, p.getGold());
		// out and in again: the race, Fig, the fourth of Human, Elf, Dwarf, Gnome, Hobbit
		keys("down,up,down,up,enter,down,down,enter,enter,down,down,down,enter,shot:body_race,enter");
		assertSame(Gnome.getInstance(), p.getRace());
		assertEquals(100000, p.getGold());
	}
}
