package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.os.Environment;

import com.pelmeren.button.DrawButton;
import com.pelmeren.character.AllMember;
import com.pelmeren.command.castle.config.ConfigMenu;
import com.pelmeren.window.MessageBox;

import java.io.File;

import org.junit.Test;

/**
 * Each Config setting in turn, then save to SD, format and load back from SD.
 */
public class ConfigTest extends Device {

	@Test
	public void everySettingSdSaveFormatAndSdLoad() throws Exception {
		Main main = start();
		recruitElf("Abe");
		keys("right,down,down,enter");
		assertTrue(MainWindow.getInstance().getFoucsWindow() instanceof ConfigMenu);
		keys("enter,down,enter,enter"); // battle message speed: the second
		assertEquals(1, MessageBox.getWaitType());
		// A screen point to a key: 4 is OK, at 585,242 in the first layout and at 55,242 after the
		// change.
		assertEquals(4, DrawButton.getOnButtonKey(585, 242)); // OK on the right
		keys("down,enter,down,enter,enter"); // key layout: the second landscape one
		assertEquals(1, GameSwitch.getKeyLandscapeLayout());
		assertEquals(4, DrawButton.getOnButtonKey(55, 242)); // OK moved to the left
		keys("down,enter,down,down,enter,enter"); // orientation hold: landscape
		assertEquals(2, GameSwitch.getOrientationHold());
		// Holding landscape must reach the activity's requested orientation, not only the switch.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
		keys("down,enter,enter,enter"); // vibration on
		assertTrue(GameSwitch.getVibrate());
		keys("down,enter,enter,enter"); // save to SD, yes
		assertTrue(new File(Environment.getExternalStorageDirectory(), "pelmeren.ofmo/save.db").isFile());
		// Format asks twice; no at the second keeps the one member.
		keys("down,down,enter,enter,cancel"); // format: yes, then no keeps the data
		assertEquals(1, AllMember.getInctance().size());
		keys("enter,enter,enter,enter"); // format: yes, yes
		assertEquals(0, AllMember.getInctance().size());
		// Loading restores the member saved to SD before the format.
		keys("up,enter,enter,enter"); // load from SD, yes: Abe is back
		assertEquals(1, AllMember.getInctance().size());
	}
}
