package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.inn.InnMenu;

import org.junit.Test;

public class InnTest extends Device {

	@Test
	public void roomsAgeingAndTheLevelCheck() throws Exception {
		start();
		recruitElf("Abe");
		recruitElf("Bob");
		Player abe = AllMember.getInctance().get(0);
		// the shop's collect gold gives Abe the party's gold; Bob leaves the party; the inn
		keys("down,enter,down,down,down,down,down,enter,enter,enter,cancel");
		keys("up,enter,down,enter,down,enter,cancel,down,down,enter");
		long gold = abe.getGold();
		int age = abe.getAge();
		// the whole party in the stables, a week a night (the room, the welcome, the next level's
		// need), until Abe's year turns: at most 50 weeks from his 1..300 days
		for (int i = 0; i < 50 && abe.getAge() == age; i++) {
			keys("enter,enter,enter");
		}
		// The year turns exactly once.
		assertEquals(age + 1, abe.getAge());
		keys("enter"); // the age message was shown first
		// Staying through the year leaves Abe at level 1, and the stable charged nothing.
		assertEquals(1, abe.getLV());
		assertEquals(gold, abe.getGold());
		// the stable (free), cots (10), economy (50), suite (100), each for Abe
		keys("down,enter,enter,enter,enter");
		assertEquals(gold, abe.getGold());
		keys("down,enter,enter,enter,enter");
		assertEquals(gold - 10, abe.getGold());
		keys("down,enter,enter,enter,enter");
		assertEquals(gold - 60, abe.getGold());
		keys("down,enter,enter,enter,enter");
		// Cots, economy and suite: 10 + 50 + 100 = 160 in all.
		assertEquals(gold - 160, abe.getGold());
		// the royal room (500) is more than Abe holds: he is turned away and keeps his gold
		keys("down,enter,enter,enter");
		// Back at the inn menu: the refusal ends the choice without a stay.
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof InnMenu);
		assertEquals(gold - 160, abe.getGold());
		assertEquals(1, abe.getLV());
	}
}
