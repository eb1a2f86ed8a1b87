/*
 * Walks a fighter along floor 1's row of event pockets, from the chest at pocket 16 east to the
 * room of time. It checks what each event does to shop stock, a game switch, gold, alignment and
 * age. NEXT steps back out of a pocket, one square east, and into the next pocket, so each key
 * string starts where the last one ended.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** Floor-1 pockets 16 to 19: treasure chest, the merchant's stock, change body, room of time. */
public class ShopBodyEventTest extends Device {

	static final String NEXT = "down,up,right,up,right,up";

	@Test
	public void chestStockBodyAge() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		Player p = MParty.getParty().get(0);
		keys("down,down,down,down,down,down,enter,left" + ",up".repeat(16) + ",right,up,enter,shot:event_chest");
		assertTrue("keys go to the chest", MainWindow.getInstance().getFoucsWindow()
				instanceof com.pelmeren.command.treasure.TreasureMenu);
		keys("down,down,down,down,enter"); // leave the chest
		// Item 31's stock is 0 before the merchant, so the count of 1 that follows shows the
		// merchant added it.
		assertEquals(0, AllItem.getInstance().get(31).getShopStockCount());
		keys(NEXT + ",shot:event_merchant,enter");
		assertEquals("Plate Mail stocked", 1, AllItem.getInstance().get(31).getShopStockCount());
		assertTrue(GameSwitch.isOn(5));
		long gold = p.getGold();
		String atri = p.getAlignment().getName();
		// Fig cannot pay the 200000 asked, so his gold and alignment stay the same and only the
		// party's square moves on, to X 18.
		keys(NEXT + ",enter,enter,enter,shot:event_body_gold,enter"); // alignment, Fig: 200000 gold asked
		assertEquals(18, MParty.getParty().locate.X);
		assertEquals(gold, p.getGold());
		assertEquals(atri, p.getAlignment().getName());
		int age = p.getAge();
		// The age check below depends on the seeded roll, so any extra random draw earlier on this
		// walk could change the result.
		keys(NEXT + ",enter");
		assertEquals(19, MParty.getParty().locate.X);
		assertEquals("seeded: the roll beats 50", age + 1, p.getAge());
	}
}
