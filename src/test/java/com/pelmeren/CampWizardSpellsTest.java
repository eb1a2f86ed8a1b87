package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** A wizard raised by the Book of Insight and a night at the inn casts his camp spells in the maze. */
public class CampWizardSpellsTest extends Device {

	@Test
	public void wizardSpells() throws Exception {
		start();
		seed(625839); // no random encounter
		recruit("Abe", 1, 1, 3, 5);
		for (String name : new String[] { "Bob", "Cy", "Dan", "Eve" }) {
			recruit(name, 2, 0, 3, 5);
		}
		Player abe = MParty.getParty().get(0);
		// shop: collect the gold to Abe; buy the book; inspect Abe, equip it and use its power
		keys("down,enter,down,down,down,down,down,enter,enter,enter");
		keys("up,up,up,up,up,enter,enter,down,down,down,down,down,enter,right,down,down,enter,enter,cancel,cancel");
		assertEquals(27, abe.getHaveItemList().get(0).getItem().getID());
		keys("down,down,down,down,enter,enter,enter,down,down,down,down,down,enter,enter,down,enter");
		keys("down,down,down,down,down,enter,cancel,down,enter,down,enter,enter"); // the inn's stable
		for (int i = 0; i < 60 && !(MainWindow.getInstance().getFoucsWindow() instanceof InnMenu); i++) {
			keys("enter");
		}
		assertTrue("the inn raised the level", abe.getLV() > 10);
		keys("cancel,down,down,down,down,enter,wait:300,cancel,enter,enter,up,up,up,up,up,enter,shot:wz_spells");
		keys("enter,shot:wz_identify,enter");
		assertTrue("identify", MParty.getParty().isIdentfy());
		keys("enter,down,enter,shot:wz_levitate,enter");
		assertTrue("levitation", MParty.getParty().isLevitate());
		int mp = abe.getMP().get(4).getValue();
		keys("enter,down,down,enter,shot:wz_direction,enter");
		assertTrue("direction", MParty.getParty().isDirection());
		assertEquals("one level-5 spell spent", mp - 1, abe.getMP().get(4).getValue());
		keys("cancel,cancel,shot:wz_facing");
	}
}
