package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Spell;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/**
 * A zombie met at random: the wizard casts FLAME (magic.dat row 0) on its group, a level-1 MP
 * spent; the priest casts PROTECT on the whole party.
 */
public class BattleSpellTest extends Device {

	CommandList menu;

	@Test
	public void flameOnAGroup() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		recruitEvil("Pri", 1, 2, 3, 5);
		recruitEvil("Wiz", 0, 1, 3, 5);
		firstStep(125); // one zombie on the first step
		keys("enter");
		MainWindow w = MainWindow.getInstance();
		menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		Player wiz = MParty.getParty().get(2);
		String mp = wiz.getMP().getWizardMPString();
		// The fighter parries, which passes the menu to the priest and then the wizard.
		pick(menu, Defence.class);
		pick(menu, Spell.class);
		keys("down,enter"); // the priest's PROTECT: the whole party, no target asked
		pick(menu, Spell.class);
		keys("enter,shot:group,enter,shot:flame"); // FLAME, the zombies' group
		assertTrue(wiz.getBattleAction() instanceof MagicAttack);
		assertTrue(MessageBox.getInstance().getText(), MessageBox.getInstance().getText().endsWith("FLAME"));
		// Read before casting: three level-1 points, then one spent, leaving two.
		assertEquals("W:3/0/0/0/0/0/0/", mp);
		assertEquals("a level-1 MP spent", "W:2/0/0/0/0/0/0/", wiz.getMP().getWizardMPString());
		int shielded = 0;
		for (int i = 0; i < 10 && w.getFoucsWindow() instanceof MessageBox; i++) {
			// Counts the messages that mention PROTECT.
			shielded += MessageBox.getInstance().getText().contains("PROTECT") ? 1 : 0;
			keys("enter");
		}
		assertEquals("PROTECT told on each of the three", 3, shielded);
	}
}
