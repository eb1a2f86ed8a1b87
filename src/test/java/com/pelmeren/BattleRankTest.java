package com.pelmeren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Attack;
import com.pelmeren.command.battle.Defence;

import org.junit.Test;

/** A zombie met at random by four: attack is offered to the front rank (three), not to the fourth. */
public class BattleRankTest extends Device {

	CommandList menu;

	/**
	 * Moves the cursor eight times and reports whether Attack was under it at any step.
	 */
	boolean offersAttack() throws Exception {
		boolean found = false;
		for (int i = 0; i < 8; i++) {
			found |= menu.getSelected() instanceof Attack;
			keys("down");
		}
		return found;
	}

	void parry() throws Exception {
		for (int i = 0; i < 8 && !(menu.getSelected() instanceof Defence); i++) {
			keys("down");
		}
		keys("enter");
	}

	@Test
	public void attackOnlyForTheFrontRank() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		recruitEvil("Pri", 1, 2, 3, 5);
		recruitEvil("Wiz", 0, 1, 3, 5);
		recruitEvil("Fi2", 2, 0, 3, 5);
		firstStep(125); // one zombie on the first step
		keys("enter");
		menu = (CommandList) MainWindow.getInstance().get(COMMAND_KEY.BattleCommand);
		assertTrue(offersAttack());
		// One parry for each front-rank member, which brings up the fourth member's menu.
		parry();
		parry();
		parry();
		shot("fourth");
		assertFalse(offersAttack());
	}
}
