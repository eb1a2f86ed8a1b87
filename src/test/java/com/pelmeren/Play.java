package com.pelmeren;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start: mvn -q test -Dtest=Play [-Dkeys="down,enter,..."] (see README). */
public class Play extends Device {

	/** The start: the game with -Dkeys played, the screen saved as target/screens/screen.png. */
	@Test
	public void play() throws Exception {
		start();
		keys(System.getProperty("keys", ""));
		System.out.println("screen: " + shot("screen").getAbsolutePath());
		// Null when no toast was shown during the run, and then nothing more is printed.
		String toast = ShadowToast.getTextOfLatestToast();
		if (toast != null) {
			System.out.println("toast: " + toast);
		}
	}
}
