package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.inn.InnMenu;

import org.junit.Test;

/** Five members' gold buys the Book of Insight (+100000 exp); a night at the inn raises Abe's level. */
public class InnLevelUpTest extends Device {

	@Test
	public void theInnRaisesTheLevel() throws Exception {
		start();
		for (String name : new String[] { "Abe", "Bob", "Cy", "Dan", "Eve" }) {
			recruitElf(name);
		}
		Player abe = AllMember.getInctance().get(0);
		int hp = abe.getHP().getMax();
		// shop: collect the gold to Abe; buy the book (accessories, second page, third row)
		keys("down,enter,down,down,down,down,down,enter,enter,enter");
		keys("up,up,up,up,up,enter,enter,down,down,down,down,down,enter,right,down,down,enter,enter,cancel,cancel");
		// The book bought must carry ID 27 and be the first item Abe holds.
		assertEquals(27, abe.getHaveItemList().get(0).getItem().getID());
		// inspect Abe, equip the book as accessory and use its power (the second answer, yes)
		keys("down,down,down,down,enter,enter,enter,down,down,down,down,down,enter,enter,down,enter");
		assertTrue(abe.getEXP() >= 100000L);
		// Using the book's power uses it up, so Abe holds nothing.
		assertEquals(0, abe.getHaveItemList().size());
		keys("down,down,down,down,down,enter,cancel,down,enter"); // close, castle, inn
		keys("down,enter,enter"); // the stable for Abe
		// The number of level-up messages varies; press on until the inn menu is back, at most 40
		// times.
		for (int i = 0; i < 40 && !(MainWindow.getInstance().getFoucsWindow() instanceof InnMenu); i++) {
			keys("enter");
		}
		// The experience turns into levels only with the night's rest.
		assertTrue(abe.getLV() > 1);
		assertTrue(abe.getHP().getMax() > hp);
	}
}
