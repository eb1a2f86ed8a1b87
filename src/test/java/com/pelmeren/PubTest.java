/*
 * Drives two recruited elves through the pub's state screen and party commands by keys, checking
 * focus, inventories, gold and membership after each step. gold holds the expected party total:
 * both members' starting gold less what the daggers cost. The later collect and divide checks
 * compare against it. Each key string starts from the cursor the last one left, so the steps
 * cannot be reordered.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.pub.PupMenu;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MagicBookBox;

import org.junit.Test;

public class PubTest extends Device {

	@Test
	public void stateScreenDivideRemoveAndAdd() throws Exception {
		start();
		recruitElf("Abe");
		recruitElf("Bob");
		Player abe = AllMember.getInctance().get(0);
		Player bob = AllMember.getInctance().get(1);
		long gold = abe.getGold() + bob.getGold();
		// Abe buys three daggers
		keys("down,enter,enter,enter,enter,enter,enter,enter,enter,enter,enter,cancel,cancel,cancel");
		assertEquals(3, abe.getHaveItemList().size());
		// Three daggers at 10 each, so the party total drops by 30.
		gold -= 30;
		// Pub, inspect Abe: the state screen
		keys("up,enter,down,down,enter,enter");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof StateMenu);
		keys("enter,enter,enter"); // equip a dagger as weapon
		assertTrue(abe.getHaveItemList().get(0).isEquip());
		keys("down,enter,enter,down,enter,enter"); // trade a dagger to Bob
		assertEquals(2, abe.getHaveItemList().size());
		assertEquals(1, bob.getHaveItemList().size());
		keys("down,enter,enter,enter"); // drop the other one
		assertEquals(1, abe.getHaveItemList().size());
		keys("down,enter,enter"); // collect the party's gold
		// Collect moves all of the party's gold to Abe, so he holds the whole total and Bob holds
		// 0.
		assertEquals(gold, abe.getGold());
		assertEquals(0, bob.getGold());
		keys("down,enter");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof MagicBookBox);
		keys("cancel,down,enter");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof PupMenu);
		keys("down,enter,enter"); // divide gold
		// The total is split evenly, and integer division sets the expected share: a total of 180
		// gives 90 each.
		assertEquals(gold / 2, abe.getGold());
		assertEquals(gold / 2, bob.getGold());
		keys("up,up,enter,down,enter"); // remove Bob
		assertEquals(1, MParty.getParty().size());
		// Bob leaves the party but stays in the roster, which is what lets the next keys add him
		// back.
		assertEquals(-1, bob.PartyNo);
		keys("up,enter,enter"); // add him again
		assertEquals(2, MParty.getParty().size());
	}
}
