package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** The event group on floor 1 (14,1) met while the monsters are surprised: the party strikes first. */
public class FirstStrikeTest extends Device {

	@Test
	public void partyStrikesFirst() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		keys("down,down,down,down,down,down,enter");
		seed(5); // no random encounter on the way, the event group surprised
		keys("left,up,up,up,up,up,up,up,up,up,up,up,up,up,up,right,up,shot:party,enter,shot:surprised,enter");
		MainWindow w = MainWindow.getInstance();
		// Surprised monsters make the party's command come first, not a message of their attack.
		assertSame(w.get(COMMAND_KEY.BattleCommand), w.getFoucsWindow());
		assertTrue(MParty.getParty().getIsSurprised());
		Player fig = MParty.getParty().get(0);
		// HP before the round; no loss after it proves the monsters did not act.
		int hp = fig.getHP().getValue();
		keys("enter,enter,shot:first,enter");
		assertEquals("the surprised monsters do not strike", hp, fig.getHP().getValue());
	}
}
