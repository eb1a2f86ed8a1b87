package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelmeren.character.AllMember;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Runaway;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/**
 * A lone wizard parries until the event group wipes it out: back at the castle, dead in the maze;
 * the temple brings it back for 1000 gold, refused to a payer without it.
 */
public class BattleLoseTest extends Device {

	@Test
	public void partyWipedOutGoesBackToTheCastle() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Wiz", 0, 1, 4, 5);
		keys("down,down,down,down,down,down,enter");
		seed(32); // no random encounter on the way, the event group strikes first
		keys("left,up,up,up,up,up,up,up,up,up,up,up,up,up,up,right,up,enter");
		MainWindow w = MainWindow.getInstance();
		CommandList menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		// Bounded at 200 presses; the loop ends when SelectMonster hides.
		for (int i = 0; i < 200 && w.get(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			if (w.getFoucsWindow() == menu) {
				// an event battle cannot be fled: the turn is lost and the monsters strike
				for (int j = 0; j < 8 && !(menu.getSelected() instanceof Runaway); j++) {
					keys("down");
				}
			}
			keys("enter");
		}
		while (w.getFoucsWindow() instanceof MessageBox) {
			keys("enter");
		}
		shot("lost");
		assertSame(w.get(COMMAND_KEY.CASTLE), w.getFoucsWindow());
		assertEquals(0, MParty.getParty().size());
		// The wizard is recorded as dead in the maze, not removed.
		assertEquals(1, AllMember.getInMazeDeadParty().size());
		// the temple brings a dead party back for 1000 gold a floor: a new member cannot pay yet
		keys("up,up,up,up,up,up");
		recruitEvil("Pay", 2, 0, 3, 5);
		// Recorded to show that a refused payment takes no gold.
		long gold = MParty.getParty().get(0).getGold();
		keys("down,down,down,enter,down,enter,shot:temple,enter,enter,shot:nogold,enter");
		assertEquals(1, AllMember.getInMazeDeadParty().size());
		assertEquals(gold, MParty.getParty().get(0).getGold());
		// with 1500 gold (an edited save) the payer brings the wizard back for 1000
		keys("cancel,up,up,up");
		// Names are matched by their first letter only, since later letters are saved full-width.
		editSave(db -> db.execSQL("UPDATE members SET gold = ? WHERE substr(member_name, 1, 1) = ?",
				new Object[] { 1500, "P" }));
		keys("enter,enter,enter,cancel,down,down,down,enter,enter,shot:temple2,enter,enter,shot:paid,enter");
		assertEquals(0, AllMember.getInMazeDeadParty().size());
		// 1500 - 1000 = 500.
		assertEquals(500, MParty.getParty().get(0).getGold());
	}
}
