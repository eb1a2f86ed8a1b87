package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.item.HaveItemList;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** Camp, inspect, equip: a weapon bought at the shop is put on from the camp's state screen. */
public class CampEquipTest extends Device {

	@Test
	public void equipInCamp() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Fig", 2, 0, 3, 5);
		keys("down,enter,enter,enter,enter,enter,enter,cancel,cancel,cancel");
		HaveItemList items = MParty.getParty().get(0).getHaveItemList();
		assertEquals("the weapon bought", 1, items.size());
		// A bought item starts out unequipped.
		assertFalse(items.get(0).isEquip());
		keys("down,down,down,down,down,enter,wait:300,cancel,enter,enter,down,enter,shot:equip_slots,enter,shot:equip_items,enter,shot:equipped");
		assertTrue("equipped", items.get(0).isEquip());
	}
}
