package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Item;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** A fighter buys a Potion of Healing (item 14) and drinks it among kobolds: HEAL, then it breaks (break 100). */
public class BattleItemTest extends Device {

	@Test
	public void potionHealsAndBreaks() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		keys("down,enter,enter,enter,down,down,down,down,down,down,enter,enter,enter,cancel,down,enter,cancel");
		Player fig = MParty.getParty().get(0);
		// After the purchase, the potion is the first item held.
		assertEquals(14, fig.getHaveItemList().get(0).getItem().getID());
		keys("down,down,down,down,down,enter");
		seed(235); // kobolds on the first step
		keys("left,up,enter");
		MainWindow w = MainWindow.getInstance();
		CommandList menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		pick(menu, Item.class);
		// Cancelling the target must return to the menu with no action set and the potion kept.
		keys("enter,cancel"); // the potion, then no member chosen: nothing used
		assertSame(menu, w.getFoucsWindow());
		assertNull(fig.getBattleAction());
		assertEquals(14, fig.getHaveItemList().get(0).getItem().getID());
		// Fig keeps parrying until the kobolds have hurt him and his menu is back, so the potion
		// has something to heal.
		while (fig.getHP().getValue() == fig.getHP().getMax() || w.getFoucsWindow() != menu) {
			if (w.getFoucsWindow() == menu) {
				pick(menu, Defence.class);
			} else {
				keys("enter");
			}
		}
		int hp = fig.getHP().getValue();
		pick(menu, Item.class);
		keys("enter,enter,shot:potion"); // the potion on Fig
		String text = MessageBox.getInstance().getText();
		// The message contains "HEAL|" and ends with "|hp/max" showing the new HP.
		assertTrue(text, text.contains("HEAL|") && fig.getHP().getValue() > hp);
		assertTrue(text, text.endsWith("|" + fig.getHP().getValue() + "/" + fig.getHP().getMax()));
		// The broken potion stays in the same slot as item 0.
		assertEquals("the potion broke into item 0", 0, fig.getHaveItemList().get(0).getItem().getID());
		while (w.getFoucsWindow() != menu) {
			keys("enter");
		}
		pick(menu, Item.class); // nothing left to use
		// When nothing can be used, Item shows the Manual text instead.
		assertEquals(Main.getRes(com.pelmeren.job.R.string.Manual), MessageBox.getInstance().getText());
		keys("enter");
		assertSame(menu, w.getFoucsWindow());
	}
}
