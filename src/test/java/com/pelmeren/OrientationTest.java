package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.button.DrawButton;
import com.pelmeren.button.IButton;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.lang.reflect.Field;

import org.junit.Test;

public class OrientationTest extends Device {

	/** Every window and button is laid out for the orientation on a screen of the right size. */
	static void laidOut(int orientation, int width, int height) throws Exception {
		// The bitmap drawn into must match the orientation, e.g. 640 by 360 in landscape.
		assertEquals(width, holder.bitmap.getWidth());
		assertEquals(height, holder.bitmap.getHeight());
		for (IWindowBase w : MainWindow.getInstance().values()) {
			assertEquals(w.getClass().getName(), orientation, field(w, "_Orientation"));
			assertEquals(w.getClass().getName(), width, field(w, "_ScreenWidth"));
		}
		for (IButton b : DrawButton.ButtonList) {
			// Each button must lie wholly inside the screen; in portrait a button starting at x
			// 400 would fail.
			assertTrue(b.getName() + " " + b.getRect(), new Rect(0, 0, width, height).contains(b.getRect()));
		}
	}

	/**
	 * The field is looked up on WindowBase, so it must be declared there, and o must be a
	 * WindowBase or getInt throws.
	 */
	static int field(Object o, String name) throws Exception {
		Field f = WindowBase.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(o);
	}

	@Test
	public void turnsAndTheOrientationHoldLayEveryWindowOut() throws Exception {
		start();
		int port = Configuration.ORIENTATION_PORTRAIT;
		int land = Configuration.ORIENTATION_LANDSCAPE;
		laidOut(land, 640, 360);
		keys("turn:portrait,shot:turn_castle_port,enter,shot:turn_pub_port");
		laidOut(port, 360, 640);
		keys("turn:landscape,shot:turn_pub_land,cancel");
		laidOut(land, 640, 360);
		// Config, orientation hold: portrait turns the screen and holds it against a turn.
		keys("right,down,down,enter,down,down,enter,down,enter,turn:landscape,shot:hold_port");
		laidOut(port, 360, 640);
		// Hold landscape while the device is held upright.
		keys("turn:portrait,enter,down,down,enter,shot:hold_land");
		laidOut(land, 640, 360);
		// Follow the device again: the screen turns upright as the device is held.
		keys("enter,enter,shot:hold_follow");
		laidOut(port, 360, 640);
		// 0 after "follow the device", the last choice made above.
		assertEquals(0, GameSwitch.getOrientationHold());
	}
}
