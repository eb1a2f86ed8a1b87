package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelmeren.command.castle.Castle;

import java.security.Permission;

import org.junit.Test;

/** End game and the options menu; a SecurityManager stops System.exit and counts the asks. */
public class EndTest extends Device {

	/**
	 * Allows every permission but exit, so the test can install it and still run; each exit is
	 * counted, then refused by throwing.
	 */
	static class NoExit extends SecurityManager {
		/**
		 * Volatile because the game thread raises it while the test thread polls it.
		 */
		volatile int asked;

		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			asked++;
			throw new SecurityException("exit " + status);
		}
	}

	@Test
	public void assessmentLinkEndMenuAndEndGame() throws Exception {
		Main main = start();
		keys("menu:2"); // the assessment entry opens the store page
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().length() > 0);
		NoExit guard = new NoExit();
		System.setSecurityManager(guard);
		try {
			keys("right,down,down,down,enter,cancel"); // End game, no
			assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof Castle);
			assertEquals(0, guard.asked);
			keys("enter,enter"); // End game, yes: the game thread asks to exit
			// The exit is asked on the game thread, so poll for up to 10 seconds rather than
			// expect it within keys.
			long end = System.currentTimeMillis() + 10000;
			while (guard.asked == 0 && System.currentTimeMillis() < end) {
				settle(50);
			}
			assertEquals(1, guard.asked);
			// On this path the refusal can reach the test thread as the exception.
			try {
				keys("menu:1"); // the end entry
			} catch (SecurityException e) {
				// exit refused
			}
			assertEquals(2, guard.asked);
			assertTrue(main.isFinishing());
		} finally {
			// Always removed, so that refusing exit does not last into later tests.
			System.setSecurityManager(null);
		}
	}
}
