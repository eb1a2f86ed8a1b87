package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.badstate.Dead;
import com.pelmeren.badstate.Paralys;
import com.pelmeren.badstate.Poison;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.trap.TrapList;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/**
 * A party edited to level 5 and 300 HP takes the stairs to floor 5, where a chest stands in an
 * alcove; stepping out and in again meets it anew. Seeded at each chest, each trap is met and fires.
 */
public class ChestTrapsTest extends Device {

	/** At the chest's message: seeds the chest, the given member opens it; seeds the trap's dice. */
	static void open(int trap, long chest, long dice, Player member) throws Exception {
		// The member is reached by rows down from the first, so its index in the party is the
		// count.
		keys("seed:" + chest + ",enter,down,down,down,enter" + ",down".repeat(MParty.getParty().indexOf(member)) + ",enter");
		// The chest's message must end with the trap's name, so a seed that gives another trap
		// fails here, not at its effect.
		if (trap < 12) { // Empty: no trap
			assertTrue(MessageBox.getInstance().getText(),
					MessageBox.getInstance().getText().endsWith(TrapList.getInstance().get(trap).getJpName()));
		}
		// Seeded after the trap is named, so the effect's rolls are the same every run.
		keys("seed:" + dice);
		// At most twenty enters; stops as soon as a window other than a message has the keys.
		for (int i = 0; i < 20 && MainWindow.getInstance().getFoucsWindow() instanceof MessageBox; i++) {
			keys("enter");
		}
	}

	@Test
	public void eachTrapFires() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		seed(4);
		recruitEvil("Pri", 1, 2, 3, 5);
		recruitEvil("Wiz", 1, 1, 3, 5);
		recruitEvil("Thf", 4, 4, 3, 5);
		// Level 5 lets energy drain show as 5 to 4; 300 HP leaves room for every trap in a row.
		editSave(db -> db.execSQL("UPDATE members SET lv = ?, hp = ?, max_hp = ?", new Object[] { 5, 300, 300 }));
		keys("enter,enter,enter,enter,enter,enter,enter,enter,enter,cancel,down,down,down,down,down,down,enter");
		seed(625839); // no random encounter on the way
		keys("left,up,right,up,enter,down,up,right,up,right,up,enter,down,up,left,up,left,up,enter"
				+ ",down,up,right,up,right,up,enter,down,up,right,up,right,up,shot:chest5");
		PlayerParty p = MParty.getParty();
		Player fig = p.get(0), pri = p.get(1), wiz = p.get(2), thf = p.get(3);
		// Built as one string so a failure shows floor and position together.
		assertEquals("F5 3,1", "F" + p.locate.Floor + " " + p.locate.X + "," + p.locate.Y);
		String again = "seed:304,down,up,down,up"; // out of the alcove and in, no encounter
		open(0, 4, 4096, fig); // poison needle
		assertSame(Poison.getInstance(), fig.getBadState());
		keys(again);
		open(2, 35, 1, fig); // crossbow bolt (and items)
		assertTrue(fig.getHP().getValue() < 300);
		int hp = fig.getHP().getValue();
		keys(again);
		open(3, 20, 4096, fig); // exploding box (and items)
		// Strictly below hp - 1, so the explosion must take at least two HP.
		assertTrue(fig.getHP().getValue() < hp - 1);
		int items = fig.getHaveItemList().size();
		keys(again);
		open(10, 59, 4096, fig); // item eater
		assertEquals(items - 1, fig.getHaveItemList().size());
		keys(again);
		open(4, 626, 1, fig); // stunner
		assertSame(Paralys.getInstance(), fig.getBadState());
		keys(again);
		// From here the thief opens; the gas bomb reaches the others, poisoning wizard and priest.
		open(1, 68, 4193, thf); // gas bomb
		assertSame(Poison.getInstance(), wiz.getBadState());
		assertSame(Poison.getInstance(), pri.getBadState());
		keys(again);
		open(6, 323, 4096, thf); // wizard blaster
		assertSame(Paralys.getInstance(), wiz.getBadState());
		// The priest still has the gas bomb's poison; the wizard blaster paralyses only the
		// wizard.
		assertSame(Poison.getInstance(), pri.getBadState());
		keys(again);
		open(7, 143, 4102, thf); // priest blaster
		assertSame(Paralys.getInstance(), pri.getBadState());
		keys(again);
		keys("shot:chest9");
		open(9, 441, 4102, thf); // energy drain
		assertEquals(4, thf.getLV());
		keys(again);
		open(8, 110, 257, thf); // death word
		int dead = 0;
		for (Player c : p) {
			dead += c.getBadState() == Dead.getInstance() ? 1 : 0;
		}
		assertEquals("one member killed, not the thief", 1, dead);
		assertSame(Poison.getInstance(), thf.getBadState());
		keys(again + ",shot:empty");
		// Index 12 skips the name check: the chest has no trap.
		open(12, 2, 1, thf); // no trap
		keys(again);
		open(5, 162, 14352, thf); // teleporter
		keys("shot:teleported");
		// The teleporter moves the party within floor 5, from 3,1 to 10,14.
		assertEquals("F5 10,14", "F" + p.locate.Floor + " " + p.locate.X + "," + p.locate.Y);
	}
}
