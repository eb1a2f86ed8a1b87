package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/**
 * BattleLoseTest's wizard, first hurt by the floor trap, meets the event group striking first:
 * its first strike ends the fight, and the keys go to the castle, not to a battle menu.
 */
public class FirstStrikeLossTest extends Device {

	@Test
	public void firstStrikeEndsTheFight() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Wiz", 0, 1, 4, 5);
		Player wiz = MParty.getParty().get(0);
		keys("down,down,down,down,down,down,enter");
		// Reseeded after recruiting so the walk's rolls do not depend on the character roll.
		seed(5); // no random encounter on the way
		keys("left" + ",up".repeat(13) + ",right,up,enter,enter");
		// Stop at 3 HP or less, so the 3 damage of the first strike below is fatal.
		while (wiz.getHP().getValue() > 3) { // out of the trap's pocket and in again: 1 or 2 damage
			seed(625839); // no random encounter
			keys("down,up,down,up,enter,enter");
		}
		seed(625839);
		keys("down,up,left" + ",up".repeat(13) + ",enter"); // back to the start: the castle
		seed(32); // as BattleLoseTest: the event group strikes first, 3 damage
		keys("enter,left" + ",up".repeat(14) + ",right,up,enter");
		MainWindow w = MainWindow.getInstance();
		// Press through every message so the checks see where the keys land once the fight is
		// over.
		while (w.getFoucsWindow() instanceof MessageBox) {
			keys("enter");
		}
		shot("first_strike_lost");
		assertFalse(w.get(COMMAND_KEY.BattleCommand).isVisible());
		assertSame(w.get(COMMAND_KEY.CASTLE), w.getFoucsWindow());
		// The only member died, so the party is empty and the wizard is counted among the dead in
		// the maze.
		assertEquals(0, MParty.getParty().size());
		assertEquals(1, AllMember.getInMazeDeadParty().size());
	}
}
