/*
 * Lets the player pick one Player from a chosen group: all members, the current party or the
 * standby party. Each entry point stores its group in _party, then SelectParty rebuilds the list
 * from it, shows the window and polls MainView.key with four direction keys. Enter returns the
 * highlighted Player and cancel returns null, after which the window focused before is passed to
 * hideWindow.
 */
package com.pelmeren.window;

import com.pelmeren.IMainView;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

/** メンバーからプレイヤーを選択する */
public class SelectMember extends CommandList {

	private SelectMember() {
		_key = COMMAND_KEY.SelectMember;
	}

	// シングルトン
	private static SelectMember _lstMember = new SelectMember();
	public static SelectMember getInstance() {
		return _lstMember;
	}

	// ////////////////////////////////////////////////////////////////
	private PlayerParty _party = null;

	// ////////////////////////////////////////////////////////////////

	final int __top = 10;
	final int __left = 150;

	// ////////////////////////////////////////////////////////////////////////

	/** 全員から選択する */
	public static Player selectAllMember() {
		// _party stays set after the call, and SelectedChara reads from it.
		_lstMember._party = AllMember.getInctance();
		return _lstMember.SelectParty();
	}

	/** パーティーのみのメンバーから選択する */
	public static Player selectPartyParty() {
		_lstMember._party = MParty.getParty();
		return _lstMember.SelectParty();
	}

	/** 控えのパーティーから選択する */
	public static Player selectStanByParty() {
		_lstMember._party = AllMember.getStanbyParty();
		return _lstMember.SelectParty();
	}

	// ////////////////////////////////////////////////////////////////////////

	/** 選択されたパーティーの表示設定 */
	private void setParty() {
		this.clear();
		for (Player c : _party) {
			this.add(c);
		}
		this.setInitListIndex();
	}

	// ////////////////////////////////////////////////////////////////////////

	/** ＊メインループ */
	private Player SelectParty() {
		Player p = null;
		// List entries follow _party's order, so the cursor index also indexes _party in
		// SelectedChara.
		setParty();
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();

		MainWindow.showWindow(COMMAND_KEY.SelectMember);

		// メインウィンドウの初期化
		MainView.key = IMainView.KEY_NONE;
		// Each direction press is cleared before acting so it moves the cursor once, and while no
		// key is set the thread sleeps between polls; enter and cancel break out leaving the key
		// as it is.
		while (true) {
			if (MainView.key == MainWindow.KEY_ENTER) {// 決定
				p = _lstMember.SelectedChara();
				break;
			} else if (MainView.key == MainWindow.KEY_CANCEL)// キャンセル
				break;
			else if (MainView.key == MainWindow.KEY_UP) {// 上
				MainView.key = IMainView.KEY_NONE;
				_lstMember.keyUp();
				MainWindow.getInstance().draw();
			} else if (MainView.key == MainWindow.KEY_RIGHT) {// 右
				MainView.key = IMainView.KEY_NONE;
				_lstMember.keyRight();
				MainWindow.getInstance().draw();
			} else if (MainView.key == MainWindow.KEY_DOWN) {// 下
				MainView.key = IMainView.KEY_NONE;
				_lstMember.keyDown();
				MainWindow.getInstance().draw();
			} else if (MainView.key == MainWindow.KEY_LEFT) {// 左
				MainView.key = IMainView.KEY_NONE;
				_lstMember.keyLeft();
				MainWindow.getInstance().draw();
			} else {
				ThreadSleep.sleepNormal();
			}
		}

		// hideWindow is given the window that had focus before showWindow.
		MainWindow.hideWindow(focusWindow);
		return p;

	}

	// ////////////////////////////////////////////////////////////////////////

	/** このキャラを選んだ */
	public Player SelectedChara() {
		// そのキャラクター
		return _ListIndex == -1 ? null : _party.get(_ListIndex);
	}

	@Override
	public void keyCancel() {
	}
}
