/*
 * Runs the game's single activity. onCreate hides the title bar, then setMain builds a
 * RelativeLayout holding the MainView surface and, when GameSwitch reports the free build, an
 * AdMob banner and an interstitial. setMain stores the activity in a static field, which lets the
 * game thread and other classes use static helpers for vibration, saving and loading through
 * DataSave, name-entry dialogs, resource lookups and exit. Hardware keys become MainWindow key
 * codes written to MainView.key, which the MainView game thread polls. Orientation changes reach
 * MainView and MainWindow only after MainView.blnLoad is set.
 */
package com.pelmeren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.example.games.basegameutils.GameHelper;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.data.DataSave;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

public class Main extends Activity implements GameHelper.GameHelperListener,
		View.OnClickListener {

	public static final String GOOGLE_PLAY_URL_FREE = "https://play.google.com/store/apps/details?id=com.pelmeren.ofmo.f";

	public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.pelmeren.ofmo.p";

	private MainView _MainView;
	private RelativeLayout _layout;
	/**
	 * Created once when the class is initialised, so runnables posted by the static dialog and ad
	 * helpers run on that thread's looper rather than on the game thread that calls them.
	 */
	private static Handler mHandler = new Handler();
	private Vibrator vib;

	/**
	 * Set in setMain. Every static helper below dereferences it, so none of them may run before
	 * onCreate has reached setMain.
	 */
	static Main main;
	private static InterstitialAd interstitial;
	public static Boolean ShowInterstitialAdFlg=false;

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before any content is set, which is why setMain, the
		// step that calls setContentView, runs last.
		super.onCreate(savedInstanceState);
		// 画面の向き設定
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		// タイトルバーを非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setMain();
	}

	private void testDisplay() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		Log.d("test", "density=" + metrics.density);
		Log.d("test", "densityDpi=" + metrics.densityDpi);
		Log.d("test", "scaledDensity=" + metrics.scaledDensity);
		Log.d("test", "widthPixels=" + metrics.widthPixels);
		Log.d("test", "heightPixels=" + metrics.heightPixels);
		Log.d("test", "xDpi=" + metrics.xdpi);
		Log.d("test", "yDpi=" + metrics.ydpi);
	}

	// タイトル非表示用。
	public static void setNoTitle() {
		// The framework accepts a window feature request only before content is set, so this has
		// an effect only before setMain has run.
		main.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	// バイブレーションを鳴らす
	public static void onVibrator() {
		// A 50 ms pulse, given only when the vibrate switch is on. The Vibrator service is fetched
		// again on every call.
		if (GameSwitch.getVibrate()) {
			main.vib = (Vibrator) main
					.getSystemService(VIBRATOR_SERVICE);
			main.vib.vibrate(50);
		}
	}

	/**
	 * The surface view is child 0 and the banner is child 1, so the banner is drawn over the game.
	 * With no placement rules, the banner sits full-width at the top edge.
	 */
	private void setMain() {
		main = this;
		_MainView = new MainView(this);
		_MainView.setOrientation(getResources().getConfiguration().orientation);
		_layout = new RelativeLayout(this);
		_layout.addView(_MainView, 0, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// adView exists only in the free build, and onResume and onPause guard their adView calls
		// with the same check.
		if (GameSwitch.getFree()) {
			createAdMob();
			_layout.addView(adView, 1, getLayout());
			interstitial = new InterstitialAd(this);
			  interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
  			AdRequest adRequest = new AdRequest.Builder().build();

			interstitial.loadAd(adRequest);
			// Checked right after loadAd is issued; showAd checks isLoaded again later, on the
			// handler.
			if(interstitial.isLoaded()){
				interstitial.show();
			}


		}
		setContentView(_layout);
	}

	public void createAdMob() {
		adView = new AdView(this);

		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.setBackgroundColor(Color.BLACK);

		final AdRequest adRequest = new AdRequest.Builder().build();

    	adView.loadAd(adRequest);
	}

	/**
	 * Each call returns a fresh full-width, wrap-height params object.
	 */
	private RelativeLayout.LayoutParams getLayout() {
		return new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	}

	public static void reloadAdMaker() {
	}

	private void createAdMaker() {
	}

	@Override
	public void onConfigurationChanged(Configuration conf) {

		super.onConfigurationChanged(conf);
		// 画面の向き設定
		if (GameSwitch.getOrientationHold() == 0) {
			changeOrientation();
		}
	}

	/**
	 * Does nothing until MainView has finished initView. With orientation hold 0, the current
	 * configuration orientation is used and the request is unlocked. Otherwise the held value
	 * picks the lock: a hold equal to Configuration.ORIENTATION_PORTRAIT locks portrait, and any
	 * other value locks landscape.
	 */
	public void changeOrientation() {
		if (MainView.blnLoad) {
			int ori;
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();

			Rect r = new Rect();
			Window w = getWindow();
		    	View view = w.getDecorView();
			view.getWindowVisibleDisplayFrame(r);
			// The top of the visible frame gives the status bar height, which
			// MainView.ChangeOrientation subtracts from the longer screen side.
			int statusBarHeight = r.top;


			if (GameSwitch.getOrientationHold() == 0) {
				ori = getResources().getConfiguration().orientation;
				getInstance().setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			} else {
				ori = GameSwitch.getOrientationHold();
				if (ori == Configuration.ORIENTATION_PORTRAIT) {
					getInstance().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					getInstance().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
			 _MainView.setOrientation(ori);

			 // These are raw display sizes in the current rotation; MainView swaps them into
			 // landscape shape itself.
			 _MainView.ChangeOrientation(
					 display.getWidth(),// 幅
							 display.getHeight(),// 高さ
						statusBarHeight
					 );
			MainWindow.changeOrientation(ori);
		}
	}

	public void setLayoutParams() {
		try {
			getLayout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Main getInstance() {
		return main;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (GameSwitch.getFree()) {
			adView.resume();
		}
		// The start time is reset on resume and play time is added on pause, so only foreground
		// time is counted.
		GameSwitch.resetStartTime();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (GameSwitch.getFree()) {
			adView.pause();
		}
		GameSwitch.updatePlayTime();
	}

	/**
	 * finish is followed by System.exit(0), which ends the process at once. End does the same.
	 */
	public static void exit() {
		// 終了処理
		main.finish();
		System.exit(0);
	}

	/**
	 * Opens DataSave on the base context, writes, then closes. Any exception is printed and
	 * reported to the player through a MessageBox with a resource string; nothing is rethrown.
	 */
	public static void saveData() {
		try {
			DataSave d = new DataSave(main.getBaseContext());
			d.writeDB();
			d.close();
		} catch (Exception e) {
			e.printStackTrace();
			MessageBox.Show(Main.getRes(R.string.ii_sag));
		}
	}

	public static void loadData() {
		try {
			DataSave d = new DataSave(main.getBaseContext());
			d.readDB();
			d.close();
		} catch (Exception e) {
			e.printStackTrace();
			MessageBox.Show(Main.getRes(R.string.ii_sam));
		}
	}

	public static void End() {
		// 終了処理
		main.finish();
		System.exit(0);
	}

	/**
	 * Shared by both name dialogs. The OK listeners read edtInput when they run, so only one such
	 * dialog should be open at a time.
	 */
	static Player _p;
	static EditText edtInput;

	/**
	 * The player is kept in _p because the OK listener runs later. The dialog is built through
	 * mHandler, so this can be called from the game thread. Input is cut to 8 characters, then
	 * passed through StringFunc.toWide. An empty result leaves the name unchanged.
	 */
	public static void changeCharaName(Player p) {
		_p = p;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				edtInput = new EditText(main);
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				new AlertDialog.Builder(main)
						.setTitle(Main.getRes(R.string.ii_thf))
						.setView(edtInput)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										StringBuilder strName = new StringBuilder(
												StringFunc.toWide(edtInput
														.getText().toString()));
										if (strName.length() > 0) {
											_p.setName(strName.toString());
										}
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// do nothing.
									}
								}).show();
			}
		});
	}

	/**
	 * On a non-empty name, stores it in MainWindow, hides the current window and opens the
	 * CreateNewCharacter window. Cancel, or an empty name, leaves the windows as they are.
	 */
	public static void StartCreateChara() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				edtInput = new EditText(main);
				edtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
				edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
				new AlertDialog.Builder(main)
						.setTitle(Main.getRes(R.string.ii_thf))
						.setView(edtInput)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										StringBuilder strName = new StringBuilder(
												StringFunc.toWide(edtInput
														.getText().toString()));
										if (strName.length() > 0) {
											MainWindow
													.setNewCharacterName(strName
															.toString());
											MainWindow.hideWindow();
											MainWindow
													.showWindow(COMMAND_KEY.CreateNewCharacter);
										}
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// do nothing.
									}
								}).show();
			}
		});
	}
	/**
	 * interstitial is created only in the free build. The isLoaded check runs on the handler's
	 * thread.
	 */
	public static void showAd() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if(interstitial.isLoaded()){
							interstitial.show();
						}
			}
		});
	}

	// メニュー画面を表示させたときの処理
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The item ids come from the com.pelmeren.ofmo.f resources, while the first title comes
		// from com.pelmeren.job.R.
		menu.add(0, com.pelmeren.ofmo.f.R.id.menu1, 0, R.string.ii_kun);
		menu.add(0, com.pelmeren.ofmo.f.R.id.menu2, 0, com.pelmeren.ofmo.f.R.string.assessment);
		return true;
	}

	// メニュー選択時の処理
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// MenuItemのメニュー項目IDを取得
		int id = item.getItemId();

		// メニュー選択時の処理を記述
		switch (id) {
		case com.pelmeren.ofmo.f.R.id.menu1:
			End();
			break;
		case com.pelmeren.ofmo.f.R.id.menu2:
			showGooglePlay();
			break;
		}
		return true;
	}

	/**
	 * Opens the store listing that matches the running build, free or paid.
	 */
	public void showGooglePlay() {
		Intent intent;
		if (GameSwitch.getFree()) {
			intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(GOOGLE_PLAY_URL_FREE));
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_URL));
		}
		startActivity(intent);
	}

	// ハードキーを押した時に呼び出される処理です。
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Stays true until onKeyUp. While it is true, the game loop keeps a maze key set, so a
		// held key repeats movement.
		MainView.touchFlag = true;

		// キーコードを方向・決定・キャンセルに割り当てる。
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_W:
			MainView.key = MainWindow.KEY_UP;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_D:
			MainView.key = MainWindow.KEY_RIGHT;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_S:
			MainView.key = MainWindow.KEY_DOWN;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_A:
			MainView.key = MainWindow.KEY_LEFT;
			break;
		// keyCode is rewritten to KEYCODE_ENTER before it reaches super, so Back never triggers
		// the activity's default back handling (finishing).
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_Z:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_BUTTON_X:
			keyCode = KeyEvent.KEYCODE_ENTER;
			MainView.key = MainWindow.KEY_ENTER;
			break;
		// Keys not listed leave MainView.key unchanged, but touchFlag is still set above.
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_X:
		case KeyEvent.KEYCODE_DEL:
		case KeyEvent.KEYCODE_BUTTON_Y:
			MainView.key = MainWindow.KEY_CANCEL;
			break;
		}

		return super.onKeyDown(keyCode, event);
	}

	// ハードキーを離したときに呼び出される処理です。
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		MainView.touchFlag = false;

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Returns an empty string if the package lookup throws.
	 */
	public static String getVersionName() {
		Context context = main;
		String ver = "";
		try {
			// マニフェストから versionName を取得
			ver = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
		} catch (Exception e) {
		}

		return ver;
	}

	public static String getRes(int value) {
		return main.getString(value);
	}

	// 書式を適用する
	public static String format(String format, Object... args) {
		return String.format(format, args);
	}

	// リソース名から文字列を取得する。
	public static String getRes(String target_string_name) {
		return main.getText(target_string_name, main);
	}

	// 名前で文字列リソースを検索して取得する
	public String getText(String target_string_name,
			Activity activity_instance) {
		int target_string_id = activity_instance.getResources().getIdentifier(
				target_string_name, "string",
				activity_instance.getPackageName());
		return activity_instance.getResources().getString(
				target_string_id);
	}

	// OnClick

	@Override
	public void onClick(View view) {
	}

	// Google

	@Override
	public void onSignInFailed() {
		Toast.makeText(this, getRes("faile_signedined"), Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onSignInSucceeded() {
	}

	/**
	 * Always reports signed in, so signOut always shows its toast and the guarded methods never
	 * return early.
	 */
	private boolean isSignedIn() {
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
	}

	private void signInGooglePlay() {
	}

	private void signOut() {
		if (isSignedIn()) {
			Toast.makeText(this, getRes("logout_google"), Toast.LENGTH_LONG).show();
		}
	}

	private void showGoogleLeaderboardMonster() {
		if (!isSignedIn()) {
			return;
		}
	}

	private void showGoogleLeaderboardItem() {
		if (!isSignedIn()) {
			return;
		}
	}

	private void showGoogleLeaderboardPlayTime() {
		if (!isSignedIn()) {
			return;
		}
	}

	private void showAchievements() {
		if (!isSignedIn()) {
			return;
		}
	}

	private void sendDataToServer() {
		if (!isSignedIn()) {
			return;
		}
	}

}
