/*
 * Opens the Chronicle from the castle's second page before anything is met or found. Checks that
 * the monster list and then the item list each start with row 001 marked unknown, and that
 * cancelling returns to the Chronicle menu.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.command.chronicle.ChronicleMenu;
import com.pelmeren.job.R;
import com.pelmeren.window.SelectBox;

import org.junit.Test;

public class ChronicleTest extends Device {

	@Test
	public void monsterAndItemListsShowUnknownRows() throws Exception {
		start();
		keys("right,down,enter"); // the castle's second page: Chronicle
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof ChronicleMenu);
		// Joins two string resources; each row expected below is the number 001 followed by this
		// text.
		String unknown = Main.getRes(R.string.spell_message_5) + Main.getRes(R.string.map_mark_back);
		keys("enter"); // monsters, none met yet
		SelectBox box = (SelectBox) MainWindow.getInstance().getFoucsWindow();
		assertEquals("001" + unknown, box.get(0).getCommandText());
		keys("cancel,down,enter"); // items, none found yet
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof SelectBox);
		assertEquals("001" + unknown, box.get(0).getCommandText());
		keys("cancel");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof ChronicleMenu);
	}
}
