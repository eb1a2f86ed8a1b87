package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Runaway;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** Kobolds met at random: the fighter runs (failing at first) until the party gets away, with no exp for it. */
public class BattleRunTest extends Device {

	@Test
	public void runAway() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		firstStep(235); // two kobolds on the first step
		keys("enter");
		MainWindow w = MainWindow.getInstance();
		CommandList menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		long exp = MParty.getParty().get(0).getEXP();
		int tries = 0;
		// Bounded at 60 presses; the loop ends when SelectMonster hides after a successful escape.
		for (int i = 0; i < 60 && w.get(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			if (w.getFoucsWindow() == menu) {
				// This has no bound and relies on Runaway being in the menu.
				while (!(menu.getSelected() instanceof Runaway)) {
					keys("down");
				}
				// Counted only when the menu comes back, so a count above 1 means earlier tries
				// failed.
				tries++;
			}
			keys("enter");
		}
		shot("ran");
		assertTrue("failed tries first, the round going on", tries > 1);
		assertFalse(MParty.getParty().get(0).getBadState().isDead());
		assertFalse(w.get(COMMAND_KEY.SelectMonster).isVisible());
		assertFalse(w.get(COMMAND_KEY.BattleCommand).isVisible());
		assertEquals("no exp for running", exp, MParty.getParty().get(0).getEXP());
	}
}
