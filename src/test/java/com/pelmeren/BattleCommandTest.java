/*
 * Plays one battle round with three members against the zombie met on the first step, choosing
 * each member's command from the battle menu in turn: the fighter parries, the priest dispels,
 * Back returns to the priest, who dispels again, and the wizard casts a spell on one member. The
 * menu is the same CommandList for every member, so each pick applies to the member whose turn it
 * is. After the round's messages are stepped through, the test checks the dispel's message text
 * and that the monster window has closed.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Defense;
import com.pelmeren.battle.DispelUndead;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Back;
import com.pelmeren.command.battle.Dispell;
import com.pelmeren.command.battle.Spell;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** A zombie met at random: parry, dispel, back to the previous member, a spell on one member; the dispel destroys it. */
public class BattleCommandTest extends Device {

	CommandList menu;

	@Test
	public void commandsOfOneRound() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		recruitEvil("Pri", 1, 2, 3, 5);
		recruitEvil("Wiz", 0, 1, 3, 5);
		firstStep(125); // one zombie on the first step
		keys("enter");
		MainWindow w = MainWindow.getInstance();
		menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		Player fig = MParty.getParty().get(0), pri = MParty.getParty().get(1);
		pick(menu, com.pelmeren.command.battle.Defence.class);
		assertTrue(fig.getBattleAction() instanceof Defense);
		pick(menu, Dispell.class);
		keys("enter");
		assertTrue(pri.getBattleAction() instanceof DispelUndead);
		pick(menu, Back.class);
		// Back moves the turn to the previous member and clears its action, so the next Dispell
		// pick sets the priest's action again.
		assertNull("back to the priest, its action cleared", pri.getBattleAction());
		pick(menu, Dispell.class);
		keys("enter");
		// The second dispel's action object is kept, as its message is read only after the round
		// has been played.
		com.pelmeren.battle.BattleActionAbstract dispel = pri.getBattleAction();
		pick(menu, Spell.class);
		keys("down,down,enter,shot:target,enter,shot:round"); // SHIELD on one member
		assertTrue(MParty.getParty().get(2).getBattleAction() instanceof MagicAttack);
		// Bounded at 10 presses, so a message box that never closes fails the test instead of
		// hanging it.
		for (int i = 0; i < 10 && w.getFoucsWindow() instanceof MessageBox; i++) {
			keys("enter");
		}
		shot("after");
		assertEquals("the dispel destroys the zombie", pri.getName()
				+ String.format(Main.getRes(com.pelmeren.job.R.string.is_sleep), 1), dispel.getMessage().toString());
		assertFalse("the zombie is destroyed", w.get(COMMAND_KEY.SelectMonster).isVisible());
	}
}
