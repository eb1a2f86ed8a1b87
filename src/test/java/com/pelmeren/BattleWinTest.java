/*
 * Walks a lone fighter to the event group, which strikes first, then keeps pressing through the
 * battle until the monster window closes. Experience and gold are read before the battle and
 * compared afterwards, together with the chronicle's kill list. A final step checks that the party
 * can move in the maze again.
 */
package com.pelmeren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** The event group strikes first, then the fighter attacks until it wins: exp, gold, chronicle. */
public class BattleWinTest extends Device {

	@Test
	public void monstersStrikeFirstThenThePartyWins() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		Player fig = MParty.getParty().get(0);
		long exp = fig.getEXP(), gold = fig.getGold();
		keys("down,down,down,down,down,down,enter");
		// The seed is set again after entering the maze, so the rolls on the walk and in the
		// battle start from a known state.
		seed(32); // no random encounter on the way, the event group strikes first
		keys("left,up,up,up,up,up,up,up,up,up,up,up,up,up,up,right,up,enter,shot:strike,enter");
		MainWindow w = MainWindow.getInstance();
		while (w.getFoucsWindow() instanceof MessageBox) {
			keys("enter");
		}
		assertSame(w.get(COMMAND_KEY.BattleCommand), w.getFoucsWindow());
		for (int i = 0; i < 40 && w.get(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			// On the command menu two presses are sent, otherwise one to step a message; the loop
			// ends once the monster window hides, or after 40 passes.
			keys(w.getFoucsWindow() == w.get(COMMAND_KEY.BattleCommand) ? "enter,enter" : "enter");
		}
		while (w.getFoucsWindow() instanceof MessageBox) {
			keys("enter");
		}
		shot("won");
		assertFalse(w.get(COMMAND_KEY.SelectMonster).isVisible());
		assertFalse(fig.getBadState().isDead());
		assertTrue(fig.getEXP() > exp);
		assertTrue(fig.getGold() > gold);
		assertTrue("the kills go to the chronicle", Chronicle.getMonsterId().size() > 0);
		// Moving down and then up again must return the party to row 0, which shows it walks
		// normally after the battle.
		keys("down,up");
		assertTrue("back in the maze: the party walks", MParty.getParty().locate.Y == 0);
	}
}
