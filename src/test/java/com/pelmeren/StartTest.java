/*
 * Starts the game and checks that the castle menu has exactly twelve entries, from Pub to EndGame,
 * and that down moves the cursor to Shop. It then finishes the activity, destroys its surface and
 * waits for the game loop to stop. gameRuns detects that loop by scanning every live thread's
 * stack for MainView.run.
 */
package com.pelmeren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceHolder;

import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.EndGame;
import com.pelmeren.command.castle.Pub;
import com.pelmeren.command.castle.Shop;

import java.util.ArrayList;

import org.junit.Test;

public class StartTest extends Device {

	@Test
	public void startShowsTheCastleMenuAndTheCursorMoves() throws Exception {
		start();
		CommandList castle = (CommandList) MainWindow.getInstance().getFoucsWindow();
		assertSame(castle, MainWindow.getInstance().get(com.pelmeren.command.COMMAND_KEY.CASTLE));
		assertTrue(castle.get(0) instanceof Pub);
		assertTrue(castle.get(11) instanceof EndGame);
		// get(12) must throw, so reaching the AssertionError means a thirteenth entry exists.
		try {
			castle.get(12);
			throw new AssertionError("more than twelve castle entries");
		} catch (IndexOutOfBoundsException e) {
			// twelve entries
		}
		keys("down");
		assertTrue(castle.getSelected() instanceof Shop);
		// the activity finishes and its surface goes, as on a device: the game thread ends
		Main.getInstance().finish();
		// The callbacks are iterated from a copy, so a callback that removes itself during
		// surfaceDestroyed cannot break the loop.
		for (SurfaceHolder.Callback c : new ArrayList<>(holder.callbacks)) {
			c.surfaceDestroyed(holder);
		}
		// The loop polls in steps of 50 ms for up to 5 seconds, because the thread can end some
		// time after the surface is gone.
		long end = System.currentTimeMillis() + 5000;
		while (gameRuns() && System.currentTimeMillis() < end) {
			settle(50);
		}
		assertFalse("the game thread ended", gameRuns());
	}

	static boolean gameRuns() {
		for (StackTraceElement[] st : Thread.getAllStackTraces().values()) {
			for (StackTraceElement e : st) {
				if (e.getClassName().equals(MainView.class.getName()) && e.getMethodName().equals("run")) {
					return true;
				}
			}
		}
		return false;
	}
}
