package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.pelmeren.button.DrawButton;
import com.pelmeren.button.IButton;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.Independent;
import com.pelmeren.command.castle.Pub;
import com.pelmeren.command.castle.Save;
import com.pelmeren.command.castle.Shop;

import java.util.ArrayList;

import org.junit.Test;

public class TouchButtonTest extends Device {

	static Object focus() {
		return MainWindow.getInstance().getFoucsWindow();
	}

	/** A finger on each button of the layout, at the castle with the cursor on Pub. */
	static void touchEach(int count) throws Exception {
		// Each case must undo its move, leaving the castle focused on Pub for the next button.
		CommandList castle = (CommandList) MainWindow.getInstance().get(COMMAND_KEY.CASTLE);
		ArrayList<IButton> buttons = new ArrayList<>(DrawButton.ButtonList);
		assertEquals(count, buttons.size());
		for (IButton b : buttons) {
			assertSame(castle, focus());
			assertTrue(castle.getSelected() instanceof Pub);
			Rect r = b.getRect();
			// Key 5 backs out, so Pub is opened first; its touch must return focus to the castle.
			if (b.getKey() == 5) {
				keys("enter");
			}
			// The touch lands in the centre of the button's rect.
			touch(r.centerX(), r.centerY());
			switch (b.getKey()) {
			case 0: // up wraps to the last row of the page
				assertTrue(castle.getSelected() instanceof Save);
				keys("down");
				break;
			case 1: // right: next page
				assertTrue(castle.getSelected() instanceof Independent);
				keys("left");
				break;
			case 2:
				assertTrue(castle.getSelected() instanceof Shop);
				keys("up");
				break;
			case 3: // left wraps to the last page
				assertTrue(castle.getSelected() instanceof Independent);
				keys("right");
				break;
			case 4:
				assertSame(MainWindow.getInstance().get(COMMAND_KEY.PUP), focus());
				keys("cancel");
				break;
			case 5:
				assertSame(castle, focus());
				break;
			default:
				throw new AssertionError("button key " + b.getKey());
			}
		}
	}

	/** Config, key layout (down from the config cursor), choice n; back at the castle on Pub. */
	static void layout(String down, int n) throws Exception {
		// "down" carries its own trailing comma, e.g. "down," or "", and n downs pick choice n.
		keys("right,down,down,enter," + down + "enter," + "down,".repeat(n) + "enter,enter,cancel,left");
	}

	@Test
	public void eachButtonActsAsItsKeyInEachLayout() throws Exception {
		start();
		touchEach(6);
		layout("down,", 1);
		// Landscape layout 1 has eight buttons instead of six.
		assertEquals(1, GameSwitch.getKeyLandscapeLayout());
		shot("touch_land_1");
		touchEach(8);
		// the second pair at the right edge, on the rows of the first
		int right = holder.bitmap.getWidth() - 5;
		touch(right, DrawButton.ButtonList.get(4).getRect().centerY());
		assertSame(MainWindow.getInstance().get(COMMAND_KEY.PUP), focus());
		touch(right, DrawButton.ButtonList.get(5).getRect().centerY());
		assertSame(MainWindow.getInstance().get(COMMAND_KEY.CASTLE), focus());
		keys("turn:portrait");
		for (int n = 2; n < 6; n++) {
			layout("", n);
			// Choice n sets portrait layout n - 2, e.g. choice 2 gives layout 0.
			assertEquals(n - 2, GameSwitch.getKeyPortraitLayout());
			shot("touch_port_" + (n - 2));
			touchEach(6);
		}
	}
}
