package com.pelmeren;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.EndGame;
import com.pelmeren.command.castle.Pub;
import com.pelmeren.command.castle.Shop;

import org.junit.Test;

public class StartTest extends Device {

	@Test
	public void startShowsTheCastleMenuAndTheCursorMoves() throws Exception {
		start();
		CommandList castle = (CommandList) MainWindow.getInstance().getFoucsWindow();
		assertSame(castle, MainWindow.getInstance().get(com.pelmeren.command.COMMAND_KEY.CASTLE));
		assertTrue(castle.get(0) instanceof Pub);
		assertTrue(castle.get(11) instanceof EndGame);
		try {
			castle.get(12);
			throw new AssertionError("more than twelve castle entries");
		} catch (IndexOutOfBoundsException e) {
			// twelve entries
		}
		keys("down");
		assertTrue(castle.getSelected() instanceof Shop);
	}
}
