package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.shop.ShopMenu;
import com.pelmeren.item.HaveItemList;

import org.junit.Test;

public class ShopTest extends Device {

	@Test
	public void buyBackCurseSellIdentifyCollectAndDivide() throws Exception {
		start();
		seed(1); // the same dice every run: Abe starts with 101 gold
		recruitElf("Abe");
		recruitElf("Bob");
		Player abe = AllMember.getInctance().get(0);
		Player bob = AllMember.getInctance().get(1);
		long gold = abe.getGold();
		HaveItemList items = abe.getHaveItemList();
		// Abe buys the cursed ring (30) among the accessories, then the kind list's back entry
		keys("down,enter,enter,enter,down,down,down,down,down,enter,down,enter,enter,cancel,down,down,enter");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof ShopMenu);
		// Item 18 is the cursed ring, first in the list.
		assertEquals(18, items.get(0).getItem().getID());
		assertEquals(gold - 30, abe.getGold());
		// and a dagger (10; the list cursor stays on the row last bought)
		keys("enter,enter,up,up,up,up,up,up,up,enter,up,enter,enter,cancel,cancel");
		assertEquals(1, items.get(1).getItem().getID());
		// Ring and dagger: 30 + 10 = 40.
		assertEquals(gold - 40, abe.getGold());
		// inspect: Abe puts the ring on and it curses him
		keys("down,down,down,down,enter,enter,enter,down,down,down,down,down,enter,enter,enter");
		assertTrue(items.get(0).isEquip() && items.get(0).isCurse());
		keys("down,down,down,down,down,enter");
		// and a scroll of flame (40): Abe holds more than half the ring's cost, less than all of it
		keys("up,up,up,up,enter,enter,down,down,down,down,down,down,enter,down,down,enter,enter,cancel,down,enter");
		// Ring, dagger and scroll: 30 + 10 + 40 = 80.
		assertEquals(gold - 80, abe.getGold());
		// remove the curse: Abe cannot pay and keeps his gold and the ring
		keys("down,down,down,enter,enter,enter,enter");
		// Ring, dagger and scroll are all still held.
		assertEquals(3, items.size());
		assertEquals(gold - 80, abe.getGold());
		// he sells the scroll for half its cost; Bob pays the ring's cost and Abe loses it
		keys("up,up,enter,down,enter,enter");
		long bobGold = bob.getGold();
		keys("down,down,enter,enter,down,enter,enter");
		assertEquals(1, items.size());
		// The scroll sells for 20, half of 40: 80 - 20 = 60 spent; Bob paid the ring's 30.
		assertEquals(gold - 60, abe.getGold());
		assertEquals(bobGold - 30, bob.getGold());
		// sell the dagger for half its cost
		keys("up,up,enter,enter,enter");
		assertEquals(0, items.size());
		// The dagger sells for 5: 60 - 5 = 55 spent.
		assertEquals(gold - 55, abe.getGold());
		// identify: nothing unidentified, nothing charged
		keys("down,enter,enter");
		assertEquals(gold - 55, abe.getGold());
		// collect the gold to Bob, then divide it
		long total = abe.getGold() + bob.getGold();
		keys("down,down,down,enter,down,enter,enter");
		assertEquals(0, abe.getGold());
		// Collecting puts the whole total on Bob.
		assertEquals(total, bob.getGold());
		keys("down,enter,enter");
		// Integer halves of the total, e.g. 150 gives each 75.
		assertEquals(total / 2, abe.getGold());
		assertEquals(total / 2, bob.getGold());
	}
}
