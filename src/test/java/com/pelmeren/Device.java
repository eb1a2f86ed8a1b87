package com.pelmeren;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The device's part: a screen for MainView's surface, a keyboard, a touch screen and a turn of the
 * device. Play and the tests run the game on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Screen.class, qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Device {

	/** The device's screen: a SurfaceHolder whose canvas draws on a bitmap. */
	public static class Holder implements SurfaceHolder {
		/**
		 * Registered by the view; start and resize walk copies, so a callback may add or remove
		 * itself meanwhile.
		 */
		final List<Callback> callbacks = new ArrayList<>();
		Bitmap bitmap;

		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		/**
		 * Synchronized with resize and shot so a canvas is never made while the bitmap is swapped;
		 * the drawing itself runs outside the lock.
		 */
		public synchronized Canvas lockCanvas() {
			return new Canvas(bitmap);
		}

		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		/**
		 * Nothing to post: the canvas drew straight into the bitmap that shot reads.
		 */
		public void unlockCanvasAndPost(Canvas canvas) {
		}

		public Rect getSurfaceFrame() {
			return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		}

		/**
		 * No real Surface exists here; callers get null.
		 */
		public Surface getSurface() {
			return null;
		}

		/**
		 * A new bitmap first, then every callback hears the new size, as on a real surface change.
		 */
		synchronized void resize(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			for (Callback c : new ArrayList<>(callbacks)) {
				c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
			}
		}
	}

	/**
	 * One screen for every SurfaceView and every test, since the shadow always returns this
	 * holder.
	 */
	public static final Holder holder = new Holder();

	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		@Implementation
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	public static ActivityController<Main> controller;

	/** Starts Main as the launcher does and gives MainView its surface; returns at the castle. */
	public static Main start() {
		// setup() runs create, start and resume, as a launch does.
		controller = Robolectric.buildActivity(Main.class).setup();
		Main main = controller.get();
		Configuration conf = main.getResources().getConfiguration();
		// Sized in dp; at mdpi one dp is one pixel, so 640 by 360 pixels.
		holder.bitmap = Bitmap.createBitmap(conf.screenWidthDp, conf.screenHeightDp,
				Bitmap.Config.ARGB_8888);
		// Called by hand: the shadowed view never makes a real surface to announce.
		for (SurfaceHolder.Callback c : new ArrayList<>(holder.callbacks)) {
			c.surfaceCreated(holder);
		}
		holder.resize(holder.bitmap.getWidth(), holder.bitmap.getHeight());
		// A minute for loading; after that the test fails instead of hanging.
		long end = System.currentTimeMillis() + 60000;
		while (!MainView.blnLoad || MainWindow.getInstance().getFoucsWindow() == null) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the game did not reach the castle");
			}
			settle(50);
		}
		settle(300);
		return main;
	}

	/** Lets the main looper run what the game thread posted and the game thread catch up. */
	public static void settle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			// Runs the tasks the game thread posted to the main looper, which otherwise stay
			// queued.
			shadowOf(Looper.getMainLooper()).idle();
			SystemClock.sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	/** Waits until the game thread has taken the key it was given. */
	static void waitKey() {
		long end = System.currentTimeMillis() + 20000;
		// The game thread sets key back to -1 when it takes it.
		while (MainView.key != -1) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the game did not take key " + MainView.key);
			}
			settle(10);
		}
		// A window drops a key that comes before it waits (MainView.key = -1 on entry), so wait
		// until the game thread sleeps in one of its key waits again.
		while (!waiting()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the game did not wait for a key again");
			}
			settle(10);
		}
		settle(150);
	}

	/**
	 * The game thread sleeps waiting for a key: not busy, not in a message's timed pause (sleep)
	 * and not in the maze's pause after a step (sleepLow in run); a key given then is dropped.
	 */
	static boolean waiting() {
		// Finds the thread whose stack holds MainView.run; the frames above it, at lower indexes,
		// show where it is now.
		for (StackTraceElement[] st : Thread.getAllStackTraces().values()) {
			for (int i = 0; i < st.length; i++) {
				if (st[i].getClassName().equals(MainView.class.getName()) && st[i].getMethodName().equals("run")) {
					for (int j = i - 1; j >= 0; j--) {
						if (st[j].getClassName().equals(ThreadSleep.class.getName())) {
							String m = st[j].getMethodName();
							// sleep is a timed pause, and sleepLow directly above run is the pause
							// after a step; any other ThreadSleep frame is a key wait.
							return !m.equals("sleep") && !(m.equals("sleepLow") && j + 1 == i);
						}
					}
					// In run but not in ThreadSleep: busy.
					return false;
				}
			}
		}
		// No game thread found: nothing to wait for.
		return true;
	}

	/** Presses and releases one key as the keyboard does. */
	public static void press(int keyCode) {
		Main main = Main.getInstance();
		// Down and up with no pause between, as one tap.
		main.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		main.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		waitKey();
	}

	/** Holds a key for the given time, as a player holding it down. */
	public static void hold(int keyCode, long ms) {
		Main main = Main.getInstance();
		main.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		settle(ms);
		main.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		waitKey();
	}

	/** A finger down and up at a point of the screen. */
	public static void touch(int x, int y) {
		MainView view = (MainView) findMainView();
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Both events at the same point, 50 ms apart.
		view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		waitKey();
	}

	static Object findMainView() {
		android.view.ViewGroup layout = (android.view.ViewGroup) Main.getInstance()
				.findViewById(android.R.id.content);
		// content's first child, then its first child, is taken to be MainView.
		android.view.ViewGroup root = (android.view.ViewGroup) layout.getChildAt(0);
		return root.getChildAt(0);
	}

	/** How the player holds the device. */
	static boolean held;

	/** Turns the device; the screen follows it unless the game holds an orientation. */
	public static void turn(boolean portrait) {
		held = portrait;
		follow();
	}

	/**
	 * Turns the screen as a device does: to the orientation the game asks for
	 * (setRequestedOrientation), else to how the device is held. The activity handles the change
	 * itself (configChanges), then the surface takes the new size.
	 */
	static void follow() {
		Main main = Main.getInstance();
		int asked = main.getRequestedOrientation();
		// A portrait or landscape request wins; otherwise how the device is held decides.
		boolean portrait = asked == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				|| (asked != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && held);
		Configuration conf = main.getResources().getConfiguration();
		// Already turned that way: no configuration change.
		if (portrait == (conf.orientation == Configuration.ORIENTATION_PORTRAIT)) {
			return;
		}
		// The same screen turned: 640 by 360 dp in landscape, 360 by 640 in portrait.
		RuntimeEnvironment.setQualifiers(portrait ? "w360dp-h640dp-port-mdpi" : "w640dp-h360dp-land-mdpi");
		controller.configurationChange();
		settle(100);
		conf = main.getResources().getConfiguration();
		holder.resize(conf.screenWidthDp, conf.screenHeightDp);
		waitKey();
	}

	/**
	 * Creates a character NAME at Training (first alignment and race, bonus points on STR, INT, PIE,
	 * the first class) and adds it at the Pub; starts and ends at the castle with the cursor on Pub.
	 */
	public static void recruit(String name) throws Exception {
		recruit(name, 0, 0, 1, 2);
	}

	/** Answers the open name dialog: types into its EditText and presses OK. */
	public static void type(String text) {
		// A pause so the dialog is open before it is looked up.
		settle(200);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText edit = findEdit(dialog.getWindow().getDecorView());
		edit.setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle(400);
	}

	/**
	 * Depth first; the first EditText found, or null when there is none.
	 */
	static EditText findEdit(android.view.View v) {
		if (v instanceof EditText) {
			return (EditText) v;
		}
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				EditText e = findEdit(g.getChildAt(i));
				if (e != null) {
					return e;
				}
			}
		}
		return null;
	}

	/** Picks an item of the options menu by its id. */
	public static void menu(int id) {
		Main.getInstance().onOptionsItemSelected(new RoboMenuItem(id));
		settle(200);
	}

	/** Saves the screen as target/screens/NAME.png. */
	public static File shot(String name) throws Exception {
		// Settles first so the last key's drawing has reached the bitmap.
		settle(200);
		File dir = new File("target/screens");
		dir.mkdirs();
		File f = new File(dir, name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// Locked on holder so resize cannot swap the bitmap mid-write.
			synchronized (holder) {
				holder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		return f;
	}

	/**
	 * From the castle with its cursor on the Pub: creates a Good character at Training (race: rows
	 * down the race list; stats: rows, in order, that take up to ten bonus points each, so the wanted
	 * class comes first in the class list) and adds it to the party at the Pub; back at the castle
	 * with the cursor on the Pub.
	 */
	public static void recruit(String name, int race, int... stats) throws Exception {
		enlist(name, "", race, stats);
	}

	/** As recruit, an Evil character (the alignments are offered Good, Neutral, Evil). */
	public static void recruitEvil(String name, int race, int... rows) throws Exception {
		enlist(name, ",down,down", race, rows);
	}

	static void enlist(String name, String alignment, int race, int... rows) throws Exception {
		// The alignment keys follow the name: none picks Good, two downs Evil.
		StringBuilder k = new StringBuilder("down,down,down,down,enter,enter,type:" + name + alignment + ",enter");
		k.append(",down".repeat(race)).append(",enter");
		int row = 0;
		for (int r : rows) {
			// From row 0, rows 2,0,3,5 give: down 2, ten rights; up 2, ten rights; down 3, ten
			// rights; down 2, ten rights.
			k.append((r > row ? ",down" : ",up").repeat(Math.abs(r - row))).append(",right".repeat(10));
			row = r;
		}
		keys(k.append(",enter,enter,enter,enter,cancel,up,up,up,up,enter,enter,enter,cancel").toString());
	}

	/**
	 * From the castle's Pub entry with five members: the shop collects their gold to the first,
	 * who buys the Book of Insight, equips it and uses its power; then nights in the inn's stable
	 * raise the level.
	 */
	public static void raiseFirst() throws Exception {
		keys("down,enter,down,down,down,down,down,enter,enter,enter");
		keys("up,up,up,up,up,enter,enter,down,down,down,down,down,enter,right,down,down,enter,enter,cancel,cancel");
		// The bought book must be the first item held, with ID 27.
		org.junit.Assert.assertEquals(27,
				com.pelmeren.party.MParty.getParty().get(0).getHaveItemList().get(0).getItem().getID());
		keys("down,down,down,down,enter,enter,enter,down,down,down,down,down,enter,enter,down,enter");
		keys("down,down,down,down,down,enter,cancel,down,enter,down,enter,enter"); // the inn's stable
		// Enters through the nights until InnMenu has the keys, at most 60.
		for (int i = 0; i < 60 && !(MainWindow.getInstance().getFoucsWindow()
				instanceof com.pelmeren.command.castle.inn.InnMenu); i++) {
			keys("enter");
		}
	}

	/** From the castle's Pub entry into the maze, then the first step with the dice seeded. */
	public static void firstStep(long seed) throws Exception {
		keys("down,down,down,down,down,down,enter");
		seed(seed);
		keys("left,up");
	}

	/** Presses enter through a fight and its messages until another window has the keys. */
	public static void throughTheFight() throws Exception {
		MainWindow w = MainWindow.getInstance();
		// Bounded at 300 enters so a fight that never ends fails instead of hanging.
		for (int i = 0; i < 300 && (w.get(com.pelmeren.command.COMMAND_KEY.SelectMonster).isVisible()
				|| w.getFoucsWindow() instanceof com.pelmeren.window.MessageBox); i++) {
			keys("enter");
		}
	}

	/** Moves a battle menu's cursor down to the given command and chooses it. */
	public static void pick(com.pelmeren.command.CommandList menu, Class<?> command) throws Exception {
		// After eight downs without a match, enter chooses whatever is selected.
		for (int i = 0; i < 8 && !command.isInstance(menu.getSelected()); i++) {
			keys("down");
		}
		keys("enter");
	}

	/**
	 * From the castle's Pub entry: saves to SD through Config, edits that save (parameterised SQL)
	 * and loads it; everyone is then in the Pub, the cursor on the Pub entry.
	 */
	public static void editSave(java.util.function.Consumer<android.database.sqlite.SQLiteDatabase> edit)
			throws Exception {
		// Config: save to SD, yes.
		keys("right,down,down,enter,down,down,down,down,enter,enter,enter");
		android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
				android.os.Environment.getExternalStorageDirectory() + "/pelmeren.ofmo/save.db", null,
				android.database.sqlite.SQLiteDatabase.OPEN_READWRITE);
		edit.accept(db);
		db.close();
		// Config: load from SD, yes, then back to the castle.
		keys("down,enter,enter,enter,cancel,left");
	}

	/** Seeds the generator behind Math.random (so Dice) for a repeatable run of the dice. */
	public static void seed(long seed) throws Exception {
		// Unsafe reads the static field without reflective access into java.lang, which newer JDKs
		// close.
		java.lang.reflect.Field u = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		u.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) u.get(null);
		// Math.random first, so the holder class is loaded and its Random exists before it is
		// read.
		Math.random();
		java.lang.reflect.Field f = Class.forName("java.lang.Math$RandomNumberGeneratorHolder")
				.getDeclaredField("randomNumberGenerator");
		((java.util.Random) unsafe.getObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f)))
				.setSeed(seed);
	}

	/**
	 * Creates a good elf in Training, its points spent from INT and PIE on (so both Wizard and
	 * Priest fit), the first class taken; back at the castle's Pub entry.
	 */
	public static void create(String name) throws Exception {
		// Ten rights spend ten bonus points on one row.
		String r = "right,right,right,right,right,right,right,right,right,right,";
		keys("down,down,down,down,enter,enter,type:" + name + ",enter,down,enter,down,right,down,right,down," + r
				+ "down," + r + "down," + r + "enter,enter,enter,enter,cancel,up,up,up,up");
	}

	/** Creates a character and adds it to the party in the Pub; back at the castle's Pub entry. */
	public static void recruitElf(String name) throws Exception {
		create(name);
		keys("enter,enter,enter,cancel");
	}

	/**
	 * Plays a comma-separated list: up, right, down, left, enter, cancel (or w d s a z x), hold:KEY:ms,
	 * type:NAME, menu:1, menu:2, touch:X:Y, turn:portrait, turn:landscape, wait:ms, shot:NAME,
	 * seed:N.
	 */
	public static void keys(String list) throws Exception {
		for (String k : list.split(",")) {
			// At most three parts, so touch:X:Y and hold:KEY:ms parse.
			String[] p = k.trim().split(":", 3);
			switch (p[0]) {
			// Empty items, as from a doubled or trailing comma, do nothing.
			case "":
				break;
			case "type":
				type(p[1]);
				break;
			case "menu":
				menu(p[1].equals("1") ? com.pelmeren.ofmo.f.R.id.menu1 : com.pelmeren.ofmo.f.R.id.menu2);
				break;
			case "shot":
				shot(p[1]);
				break;
			case "touch":
				touch(Integer.parseInt(p[1]), Integer.parseInt(p[2]));
				break;
			case "turn":
				turn(p[1].equals("portrait"));
				break;
			case "wait":
				settle(Long.parseLong(p[1]));
				break;
			case "seed":
				seed(Long.parseLong(p[1]));
				break;
			case "hold":
				hold(code(p[1]), Long.parseLong(p[2]));
				break;
			default:
				press(code(p[0]));
			}
			// After every item the screen follows any orientation the game asked for.
			follow();
		}
	}

	static int code(String k) {
		switch (k) {
		case "up":
		case "w":
			return KeyEvent.KEYCODE_DPAD_UP;
		case "right":
		case "d":
			return KeyEvent.KEYCODE_DPAD_RIGHT;
		case "down":
		case "s":
			return KeyEvent.KEYCODE_DPAD_DOWN;
		case "left":
		case "a":
			return KeyEvent.KEYCODE_DPAD_LEFT;
		case "enter":
		case "z":
			// Enter and cancel are the Z and X keys.
			return KeyEvent.KEYCODE_Z;
		case "cancel":
		case "x":
			return KeyEvent.KEYCODE_X;
		default:
			throw new IllegalArgumentException("unknown key " + k);
		}
	}
}
