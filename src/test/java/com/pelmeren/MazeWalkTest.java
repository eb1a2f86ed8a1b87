/*
 * Checks the party's moves in the maze by reading its location as text and by comparing screen
 * copies taken before and after steps and turns, then reads the automap record to see which
 * squares were marked.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

public class MazeWalkTest extends Device {

	static String at() {
		Locate l = MParty.getParty().locate;
		return l.Position + " F" + l.Floor + " " + l.X + "," + l.Y + " " + l.Dir;
	}

	static Bitmap screen() {
		// Copying under the lock on holder gives a separate image that later drawing into
		// holder.bitmap does not change.
		synchronized (holder) {
			return holder.bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	static boolean seen(int floor, int x, int y) {
		// The automap text holds one character per square, 400 per floor and 20 per X, so seen(1,
		// 0, 5) reads index 1*400 + 0*20 + 5 = 405.
		return AutoMapBox.getAutoMapText().charAt(floor * 400 + x * 20 + y) == '1';
	}

	@Test
	public void walkTurnBumpDoorDarkAndRemember() throws Exception {
		start();
		recruit("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on this walk
		keys("down,down,down,down,down,down,enter");
		assertEquals("1 F1 0,0 南", at());
		Bitmap before = screen();
		keys("up");
		assertEquals("1 F1 0,1 南", at());
		// before is read before it is reassigned, so the next check compares against the view
		// after this step.
		assertFalse("the view follows the step", before.sameAs(before = screen()));
		keys("left");
		assertEquals("1 F1 0,1 東", at());
		assertFalse("the view follows the turn", before.sameAs(screen()));
		keys("up");
		assertTrue("a wall stops the party", MainWindow.getInstance().getFoucsWindow() instanceof MessageBox);
		assertEquals("1 F1 0,1 東", at());
		keys("enter,right,up,shot:walk_door");
		assertEquals("the door lets the party through", "1 F1 0,2 南", at());
		keys("up,up,up,shot:walk_dark");
		assertEquals("1 F1 0,5 南", at());
		assertTrue(seen(1, 0, 5) && seen(1, 0, 2) && !seen(1, 1, 2));
		keys("hold:up:1500,shot:walk_held");
		assertTrue("a held key repeats the step", MParty.getParty().locate.Y >= 7);
	}
}
