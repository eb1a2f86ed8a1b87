package com.pelmeren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** A chest after a random win: the priest casts INSPECT TRAP on it, then the party leaves it. */
public class ChestSpellTest extends Device {

	@Test
	public void inspectTrapThenLeave() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		seed(4); // a priest who learns INSPECT TRAP on creation
		recruitEvil("Pri", 1, 2, 3, 5);
		// Checked first, so a change in what seed 4 creates fails here, not at the spell.
		assertTrue(MParty.getParty().get(1).isCastInspectEye());
		firstStep(729); // a random group on the first step, a chest after it
		MainWindow w = MainWindow.getInstance();
		throughTheFight();
		assertSame(w.get(COMMAND_KEY.Treasure), w.getFoucsWindow());
		keys("down,down,enter,down,enter,shot:spell"); // INSPECT TRAP, the priest
		String told = MessageBox.getInstance().getText();
		// The message's lines are joined by '|': it must begin with one string and have the other
		// as a later line.
		assertTrue(told, told.startsWith(Main.getRes(com.pelmeren.job.R.string.help_never_came))
				&& told.contains("|" + Main.getRes(com.pelmeren.job.R.string.help_appeared)));
		keys("enter");
		// Casting does not close the chest; the treasure window keeps the keys.
		assertSame("the chest stays", w.get(COMMAND_KEY.Treasure), w.getFoucsWindow());
		keys("down,down,enter,shot:left"); // leave
		assertFalse(w.get(COMMAND_KEY.Treasure).isVisible());
	}
}
