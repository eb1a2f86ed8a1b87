package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.traning.TraningMenu;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.job.Prist;
import com.pelmeren.job.Wizard;

import org.junit.Test;

public class TrainingTest extends Device {

	@Test
	public void createInspectDeleteChangeClassNameAndOrder() throws Exception {
		start();
		// change order with nobody: right, then enter on the empty list, and Training is back
		keys("down,down,down,down,enter,down,down,down,down,down,enter,right,enter");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof TraningMenu);
		// name, good, elf; one point on INT and back, then a reroll puts INT back to the race value
		keys("up,up,up,up,up,enter,type:Abe,enter,down,enter,down,right,right,left");
		CommandList bonus = (CommandList) MainWindow.getInstance().getFoucsWindow();
		// One point on INT: the elf's 10 becomes 11; cancel puts it back to 10.
		assertEquals("INT 11", bonus.get(1).getCommandText());
		keys("cancel");
		assertEquals("INT 10", bonus.get(1).getCommandText());
		// Ten steps right, one per bonus point.
		String r = "right,right,right,right,right,right,right,right,right,right,";
		keys("right,down,right,down," + r + "down," + r + "down," + r + "enter,enter,enter,enter");
		assertEquals(1, AllMember.getInctance().size());
		Player abe = AllMember.getInctance().get(0);
		assertSame(Wizard.getInstance(), abe.getJob());
		// Starting gold lies between 101 and 110.
		assertTrue(abe.getGold() >= 101 && abe.getGold() <= 110);
		keys("cancel,up,up,up,up");
		create("Bob");
		create("Cy");
		assertEquals(3, AllMember.getInctance().size());
		// inspect Abe: the state screen, then back
		keys("down,down,down,down,enter,down,enter,enter");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof StateMenu);
		keys("cancel");
		// delete Cy: no keeps, yes deletes
		keys("down,enter,down,down,enter,cancel");
		// "No" keeps Cy: still three members.
		assertEquals(3, AllMember.getInctance().size());
		keys("enter,enter,enter,enter");
		// "Yes" deletes: two left.
		assertEquals(2, AllMember.getInctance().size());
		// change class: Abe to Priest (the second class he fits)
		keys("down,enter,enter,down,enter,enter,enter");
		assertSame(Prist.getInstance(), abe.getJob());
		// change name: Bob to Dan (the member cursor stays on the last row picked, here Bob)
		Player bob = AllMember.getInctance().get(1);
		keys("down,enter,enter,type:Dan");
		// Names are stored wide, so the typed name is compared through toWide.
		assertEquals(StringFunc.toWide("Dan"), bob.getName());
		// change order: Abe and Dan swap places
		keys("down,enter,enter,up,enter,enter");
		// After the swap Dan is first and Abe second.
		assertSame(bob, AllMember.getInctance().get(0));
		assertSame(abe, AllMember.getInctance().get(1));
	}
}
