package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** The chest of ChestTest: the thief removes its trap, naming it (the ad trap). */
public class ChestTrapTest extends Device {

	@Test
	public void removeTheNamedTrap() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		recruitEvil("Thf", 4, 4, 3, 5);
		firstStep(729); // a random group on the first step, a chest after it
		MainWindow w = MainWindow.getInstance();
		throughTheFight();
		assertSame(w.get(COMMAND_KEY.Treasure), w.getFoucsWindow());
		Player fig = MParty.getParty().get(0);
		// HP before removing: a trap named right and removed must not hurt the thief.
		int thf0 = MParty.getParty().get(1).getHP().getValue();
		int items = fig.getHaveItemList().size();
		// remove trap, the thief, the twelfth trap (Admob, on the second page): removed, the treasure given
		keys("down,enter,down,enter,right,down,down,down,shot:named,enter,shot:removed");
		// At most ten enters through the treasure messages, so a chest that never closes ends the
		// loop instead of hanging the test.
		for (int i = 0; i < 10 && w.get(COMMAND_KEY.Treasure).isVisible(); i++) {
			keys("enter");
		}
		shot("after");
		// Index 11 is the twelfth trap, the one picked on the second page.
		assertEquals(com.pelmeren.trap.TrapList.getInstance().get(11), com.pelmeren.window.SelectTrap.getInstance().getSelected());
		assertFalse(w.get(COMMAND_KEY.Treasure).isVisible());
		assertEquals("three items, all for the fighter", items + 3, fig.getHaveItemList().size());
		assertEquals("the thief unharmed", thf0, MParty.getParty().get(1).getHP().getValue());
	}
}
