package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.treasure.PowerUp;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** A random fight won, a chest dropped: inspect it, try INSPECT TRAP unlearned, open it. */
public class ChestTest extends Device {

	@Test
	public void chestAfterAWin() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		recruitEvil("Thf", 4, 4, 3, 5);
		firstStep(729); // a random group on the first step, a chest after it
		MainWindow w = MainWindow.getInstance();
		throughTheFight();
		shot("chest");
		assertSame(w.get(COMMAND_KEY.Treasure), w.getFoucsWindow());
		Player fig = MParty.getParty().get(0);
		seed(440); // the treasure guess rolls the last kind
		keys("enter,enter,shot:inspect,enter");
		// Inspecting stores the guess on the member who inspected.
		assertNotNull("the guess is kept", fig.getInspectTrap());
		assertTrue("power up can be guessed", fig.getInspectTreasureType() instanceof PowerUp);
		// INSPECT TRAP chosen with no one knowing it only shows a message; the chest stays open to
		// other choices.
		keys("down,down,enter,enter,shot:nospell,enter");
		assertSame(w.get(COMMAND_KEY.Treasure), w.getFoucsWindow());
		// Counted before opening, so the one item the chest gives shows as items + 1.
		int items = fig.getHaveItemList().size();
		// open: the trap (the ad trap here) fires, then the treasure (an item here)
		keys("down,enter,enter,shot:trap,enter,shot:item,enter,enter");
		assertFalse(w.get(COMMAND_KEY.Treasure).isVisible());
		assertEquals(items + 1, fig.getHaveItemList().size());
		keys("left,up");
		// After the chest the party is back in the maze at X 2, where the first step left it.
		assertEquals("back in the maze", 2, MParty.getParty().locate.X);
	}
}
