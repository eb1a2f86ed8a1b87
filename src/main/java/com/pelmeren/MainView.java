/*
 * Owns the game loop on a SurfaceView. surfaceCreated starts run, which on first load calls
 * initView to load all data, build the windows and show the castle. The loop then consumes the
 * static key that is set by touch, or by Main's hardware-key handling. In scene 0, keys drive maze
 * movement through moveParty, with its events, encounters and death checks. In any other scene,
 * keys go to the focused MainWindow window. init holds a pending scene that the loop copies into
 * scene. Drawing goes to an off-screen bitmap whose canvas is handed to MainWindow.
 */
package com.pelmeren;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.pelmeren.battle.Battle;
import com.pelmeren.button.DrawButton;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.AllMonster;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.Encount;
import com.pelmeren.event.EventList;
import com.pelmeren.item.AllItem;
import com.pelmeren.job.R;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.map.DrawMap;
import com.pelmeren.map.IDrawMap;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PaindDraw;

//ゲームスタート時の処理を行うCLASS。
public class MainView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable, IMainView {
	/**
	 * While true in scene 0, the loop leaves key set, so movement repeats each pass.
	 */
	public static boolean touchFlag=false;
	// 初期処理の状態
	private int init = 0;

	// スレッドを作成します。
	private volatile Thread thread;

	// --マップを管理
	private IDrawMap mapMain;

	// 現在のシーンを表します
	private static int scene;

	// ユーザの入力を保持する変数
	public static volatile int key;

	// 考える必要はないデバイスによるXY座標を保持する。
	private float lastTouchX;
	private float lastTouchY;
	private float currentX;
	private float currentY;

	// SurfaceHolderを取得します。
	private SurfaceHolder holder;

	// 現在のパーティーを保持する。
	private PlayerParty NowParty;


	// Windows読込フラグ。
	public static boolean blnLoad = false;

	private int iOrientation;

	/**
	 * Starts party 0 at the castle location and hands it to the map before any data is loaded.
	 * initView later replaces NowParty with AllMember.getParty(0).
	 */
	public MainView(Context context) {
		super(context);

		// SurfaceHolderを取得します。
		holder = getHolder();
		holder.addCallback(this);
		this.mapMain = DrawMap.GetInstance();

		// 最初の主人公が入っているパーティー情報を生成する。
		NowParty = MParty.getParty();
		NowParty.locate = new Locate();
		NowParty.locate.SetCastle();
		NowParty.setPartyNo(0);
		this.mapMain.setParty(NowParty);
		Configuration config = getResources().getConfiguration();
		iOrientation = config.orientation;

	}

	Bitmap tmpScreen;
	Canvas tmpCanvas;

	@Override
	public void setOrientation(int newOrientation){
		iOrientation = newOrientation;
	}

	/**
	 * Normalises to landscape shape and subtracts the status bar from the longer side. For
	 * example, 1080x1920 with a 63 px bar gives w=1857 and h=1080, while 1920x1080 gives w=1920
	 * and h=1017.
	 */
	public void ChangeOrientation(int ww, int hh, int statusBarHeight) {
		int w;
		int h;
		if (ww < hh) {
			w = hh;
			h = ww;
			w = w - statusBarHeight;
		} else {
			w = ww;
			h = hh;
			h = h - statusBarHeight;
		}

		initScreen();

		MainWindow.initSize(iOrientation, w, h);

	}

	@Override
	public int getOrientation(){
		return iOrientation;
	}

	public static void setCastle() {
		scene = 1;
	}

	public static void setMaze() {
		scene = 0;
	}

	private void EncountMonster(int intMonsterID) {
		Battle b = Battle.getInstance();
		// A true result means no fight took place, so the maze is restored. Otherwise the scene
		// switches to battle commands, unless the monsters' first strike already ended the fight
		// (win and lose hide the monster window and set the scene themselves).
		if (b.EncountMonster(intMonsterID)) {
			setEndBattle();
		} else if (MainWindow.getInstance().get(COMMAND_KEY.SelectMonster).isVisible()) {
			// フラグを立てて開始。
			scene = 1;
			MainWindow.showWindow(COMMAND_KEY.BattleCommand);
		}

	}

	/**
	 * 初回起動時に画面を表示する
	 */
	@Override
	public void initView() {
		int w;
		int h;
		// Takes the longer side as width, so MainWindow and the map always receive landscape
		// dimensions.
		if (getWidth() < getHeight()) {
			w = getHeight();
			h = getWidth();
		} else {
			w = getWidth();
			h = getHeight();
		}
		// --画面処理定義
		MainWindow.init(iOrientation, holder, w, h);

		// --データを読み込む。
		loadAllData();

		// オートマップ該をクリア。
		AutoMapBox.clearAutoMap();
		this.mapMain.LoadMapData(iOrientation, w, h, this.getContext());

		// --データを読み込む。
		Main.loadData();

		// ボタンの初期化
		DrawButton.getInstance().initButton();

		// 最初のパーティー情報を取得する。
		NowParty = AllMember.getParty(0);// 念のため最初をとる。

		// 完了フラグを立てる
		init = 1;

		// 城を親フラグとする。
		// 初回次Windowが出来ていないので画面切り替えは不可能。
		scene = 1;

		// --表示パーツの更新。
		initScreen();

		// Windowの作成を行う。
		MainWindow.getInstance().clearTitle();
		// Must be set before changeOrientation, which returns without doing anything while blnLoad
		// is false.
		blnLoad = true;

		// 画面構成を行う。
		Main.getInstance().changeOrientation();

		Main.getInstance().setLayoutParams();

		MainWindow.getInstance().showCasle();

		MainWindow.getInstance().draw();
	}

	/**
	 * When no window has focus the key is dropped; the loop still clears it afterwards.
	 */
	private void KeyDown() {
		IWindowBase w = MainWindow.getInstance().getFoucsWindow();
		if (w != null) {
			switch (key) {
			case MainWindow.KEY_UP:
				w.keyUp();
				break;
			case MainWindow.KEY_RIGHT:
				w.keyRight();
				break;
			case MainWindow.KEY_DOWN:
				w.keyDown();
				break;
			case MainWindow.KEY_LEFT:
				w.keyLeft();
				break;
			case MainWindow.KEY_ENTER:
				w.keyEnter();
				break;
			case MainWindow.KEY_CANCEL:
				w.keyCancel();
				break;
			}
		}
	}

	private void loadAllData() {
		Context context = this.getContext();

		AllMagic.getInstance().Load(context);
		AllItem.getInstance().Load(context);
		AllMonster.getInstance().Load(context);
		AllMonsterGroup.getInstance().Load(context);
		EventList.getInstance().loadData(context);
	}

	/**
	 * Cancel opens the camp and clears key at once, so a held touch cannot reopen it on the next
	 * pass.
	 */
	private void map_keyDown() {
		switch (key) {
		case MainWindow.KEY_UP:
		case MainWindow.KEY_RIGHT:
		case MainWindow.KEY_DOWN:
		case MainWindow.KEY_LEFT:
		case MainWindow.KEY_ENTER:
			moveParty();
			break;
		case MainWindow.KEY_CANCEL:
			showCamp();
			key = KEY_NONE;
		}
	}

	/**
	 * 移動するときの判断
	 */
	private void moveParty() {
		boolean blnEvent = false;
		boolean blnIsTurn = false;

		EventList ev = EventList.getInstance();

		NowParty = MParty.getParty();
		switch (key) {
		case MainWindow.KEY_UP:
		case MainWindow.KEY_ENTER:

			// 移動前プロシージャを実行する。
			ev.EventAction(NowParty, EVENT_CASE.移動前, blnEvent, true);

			// 何かかあるのでここで必ず判断する。
			if (ev.getEncountMonsterID() > 0) {
				EncountMonster(ev.getEncountMonsterID());// なんかあるので
															// この時点で実行する。
			}

			// 矢印移動だけ前後を確認する
			if (!ev.getCancelMove()) {

				if (mapMain.IsFrontMove(NowParty.locate, key)) {
					// 前進
					NowParty.locate.MoveFront();

					// パーティの毒・回復を実行する。
					NowParty.regenerationHp();
					NowParty.poisonHp();
					// 画面を動かす
					DrawMap.GetInstance().setKey(MainWindow.KEY_UP);
				} else {
					// A blocked step shows a message and leaves the party where it is.
					MessageBox.Show(Main.getRes(R.string.ii_human));
				}
			}
			blnIsTurn = true;
			break;
		case MainWindow.KEY_RIGHT:
			NowParty.locate.TurnRight();
			DrawMap.GetInstance().setKey(MainWindow.KEY_RIGHT);

			break;
		case MainWindow.KEY_DOWN:
			NowParty.locate.TurnBack();
			DrawMap.GetInstance().setKey(MainWindow.KEY_DOWN);
			break;
		case MainWindow.KEY_LEFT:
			NowParty.locate.TurnLeft();
			DrawMap.GetInstance().setKey(MainWindow.KEY_LEFT);
			break;
		}

		// オートマップの保存
		AutoMapBox.memoryAutoMap(NowParty.locate);

		// 歩数カウント
		Encount.incWalk();

		// 死んでいる場合はここまで。
		boolean blnIsEncount;
		// Total defeat is checked before encounters, so a wiped party is sent back instead of
		// fighting.
		if (NowParty.IsAllDead()) {
			setAllDead();
		}
		else {
			// エンカウント処理
			blnIsEncount = Encount.IsEncount();

			// 移動前イベントでキャンセルなどが呼ばれた場合は移動後イベントは実行されない
			if (ev.getCancelMove()) {
				if (blnIsEncount) {
					EncountMonster(0);
				}
			}
			else {
				// イベントを実行
				ev.EventAction(NowParty, EVENT_CASE.移動後, blnEvent, blnIsTurn);

				// 城に戻る場合は城を表示する。
				if (ev.getReturnCastl()) {
					showCastle();
				} else {
					// モンスター
					int intEventID = ev.getEncountMonsterID();
					if (intEventID > 0) {
						EncountMonster(intEventID);// なんかあるので
													// この時点で実行する。
					} else {
						// イベントモンスターのIDが-1モンスター戦以外のイベントで戦闘に参加不可になった場合
						if (intEventID == -1) {
							if (NowParty.IsAllDead()) {
								setAllDead();
							}
						} else {
							if (blnIsEncount) {
								EncountMonster(0);
							} else {
								if (NowParty.IsAllDead()) {
									setAllDead();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 全滅してた場合の処理
	 */
	private void setAllDead() {
		// --全滅してる場合は帰還処理へ移行
		NowParty.outMaze();

		// マップを表示するフラグを戻す
		setCastle();

		MainWindow.showWindow(COMMAND_KEY.CASTLE);

	}

	/**
	 * Restores the party's battle state, shows the spoils, hides both battle windows and returns
	 * to maze input.
	 */
	private void setEndBattle() {

		// 参加可能な状態に変更しておく。
		NowParty.effectBattleEnd();

		// 戦利品を表示。
		MessageBox.setBattleEnd();

		// モンスターを変更の終了。
		MainWindow.hideWindow(COMMAND_KEY.SelectMonster);

		// 逃走の終了
		MainWindow.hideWindow(COMMAND_KEY.BattleCommand);

		// マップを表示するフラグを戻す
		setMaze();

	}

	/**
	 * A press sets key from the button under the finger. Release only clears touchFlag, and the
	 * loop clears key itself.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();

		int touchAction = event.getAction();
		if (touchAction == MotionEvent.ACTION_DOWN) {

			// --画面タッチ有効値設定
			touchFlag=true;

			lastTouchX = event.getX();
			lastTouchY = event.getY();

			// ボタン押下検出
			key = DrawButton.getOnButtonKey(touchX, touchY);
		} else if (touchAction == MotionEvent.ACTION_UP) {
			// --画面タッチ有効値設定
			touchFlag=false;

			currentX = event.getX();// 画面画どの位置をとったことを取得。
			currentY = event.getY();

		}
		return true;
	}

	/**
	 * 別スレッドからの再描画
	 */
	@Override
	public void reDraw() {
		MainWindow.getInstance().draw();

	}

	/**
	 * スレッド処理
	 */
	@Override
	public void run() {

		// サイズ変更等の場合初期化をかけなきゃいけない場合。
		if (!blnLoad) {
			initView();
		}

		// Runs until surfaceDestroyed clears thread, which happens only when the activity is
		// finishing.
		while (thread != null) {
			if (init >= 0) {
				// 次の画面に遷移させる。
				scene = init;
				init = -1;
			}

			// In the maze, each pass draws, vibrates, sleeps briefly and draws again. key is
			// cleared only once the key or touch is released.
			if (key != KEY_NONE) {
				if (scene == 0) {
					// 迷路での処理
					map_keyDown();
					MainWindow.getInstance().draw();
					Main.onVibrator();
					ThreadSleep.sleepLow();
					MainWindow.getInstance().draw();
					if (!touchFlag) {
						key = KEY_NONE;
					}
				} else {
					// 迷路以外
					KeyDown();
					MainWindow.getInstance().draw();
					// スクロール処理防止で一回のみ描写にする。
					key = KEY_NONE;
				}
			}else {
					// CPUへの負荷軽減のためにスレッドをスリープ状態にします。
					ThreadSleep.sleepHigh();

			}

		}
	}

	/**
	 * キャンプメニューを表示する。
	 */
	@Override
	public void showCamp() {
		Main.reloadAdMaker();
		init = 1;
		MainWindow.showWindow(COMMAND_KEY.Camp);
	}

	@Override
	public void showCastle() {
		// 城画面を表示する。
		init = 1;
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Reports the change through the shared key field, for the game loop to pick up.
		key = KEY_changeOrientation;

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A second create, for example after resuming, keeps the running thread and just redraws.
		if (thread == null) {
			// スレッドを開始します。
			thread = new Thread(this);
			// ユーザスレッドとして開始します。
			thread.start();
		} else {
			// 既にスレッドが開始しているときはアプリを再開したことを表します。
			MainWindow.getInstance().draw();
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The game loop ends with a finishing activity; a surface lost on pause comes back with
		// the same thread.
		if (Main.getInstance().isFinishing()) {
			thread = null;
		}
	}

	// 画面サイズの描画用ビットマップを作成し、描画先に設定する。
	public Bitmap initScreen() {
		WindowManager wm = (WindowManager) Main.getInstance()
				.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		tmpScreen = Bitmap.createBitmap(size.x,
				size.y, Bitmap.Config.ARGB_8888);
		tmpCanvas = new Canvas(tmpScreen);
		MainWindow.getInstance().setDrawCanvas(tmpCanvas);
		return tmpScreen;
	}

	// 著作権の表示
	public Bitmap getScreen() {
		tmpCanvas.drawText(Main.getRes("copyright_1"), 10,
				tmpCanvas.getHeight() - 45, PaindDraw.getInstance());
		tmpCanvas.drawText(Main.getRes("copyright_2"), 10,
				tmpCanvas.getHeight() - 20, PaindDraw.getInstance());
		return tmpScreen;
	}
}
