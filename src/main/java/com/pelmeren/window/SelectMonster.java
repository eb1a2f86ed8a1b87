/*
 * Lets the player pick one monster group from the current encounter. setMonster fills the shared
 * singleton list from a MonsterAllParty. draw repaints the frame and one numbered row per group,
 * and selectMonster runs the key loop and maps the cursor position back to a group. All state
 * lives in the single _lst instance, so setMonster must run before selectMonster; otherwise
 * _MonParty stays null and the ok path has nothing to index.
 */
package com.pelmeren.window;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.Result;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;

/**
 * モンスター選択
 */
public class SelectMonster extends CommandList {
	private static SelectMonster _lst = new  SelectMonster();

	private MonsterAllParty _MonParty;

	private SelectMonster() {
		_key = COMMAND_KEY.SelectMonster;
	}


	/**
	 * インスタンスの取得
	 * @return
	 */
	static public SelectMonster getInstance(){
		return _lst;
	}


	@Override
	public void init() {
		super.init();
	}


	final int __top = 10;
	final int __left = 0;
	final int __width = 300;
	final int __height = 80;

	@Override
	public void setOrientationLocation() {
		super.setOrientationLocation();
		// __left is 0, so the origin does not move. The frame spans __top to __top + __height
		// scaled; with a height ratio of 2 it covers _TopOrigin + 20 to _TopOrigin + 180.
		_LeftOrigin += __left * _RaitoWidth;

		_frame.set(_LeftOrigin, _TopOrigin + (int)(__top * _RaitoHeight),
				(int)(_LeftOrigin + __width * _RaitoWidth), _TopOrigin + (int)((__top + __height) * _RaitoHeight));
		//メニューのプレイヤー余白分下げる
		_command.set((int)(_LeftOrigin + _MarginLeft * _RaitoWidth), (int)(_MarginTop * _RaitoHeight),
				(int)(_CommandWidth * _RaitoWidth), (int)(_CommandHeight * _RaitoHeight));
	}


	//初期値でリストを作成することはない

	/**
	 * Party Leveling or Normalin Maze
	 * @param newMonParty
	 */
	static public void setMonster(MonsterAllParty newMonParty) {
		_lst._MonParty = newMonParty;
		_lst.clear();

		for (MonsterParty mp: newMonParty) {
			// Each group is cast to ICommand, so the list holds one entry per group in the same
			// order as newMonParty, which selectMonster relies on when it indexes _MonParty with
			// _ListIndex.
			_lst.add((ICommand) mp);
		}
	}

	@Override
	public void draw() {
		if (_IsVisible) {
			super.drawBox(_frame);
		}


		//モンスターはリストで表示
		if (_IsVisible && _MonParty != null) {
			//都度作り直し
			_lst.clear();
			for (MonsterParty mp: _MonParty) {
				_lst.add((ICommand) mp);
			}


			// Rows start one command height below the command top, and _command.bottom, the scaled
			// command height passed to set, is also the step between rows.
			int intY = _frame.top + _command.top + _command.bottom;
			int intIndex = 0;
			for (MonsterParty m : _MonParty) {
				// カーソルの表示
				StringBuffer strChara = new StringBuffer();
				if (_IsFoucs && _ListIndex == intIndex) {
					strChara.append(_Arrow);
				} else {
					strChara.append(_Blank);
				}
				strChara.append((intIndex + 1) + ":" + m.getListString());

				drawString(strChara.toString(),_frame.left, intY);
				intIndex++;
				intY += _command.bottom;
			}
		}
	}


	@Override
	public void keyCancel() {
	}

	@Override
	public void keyEnter() {
	}


	/**
	 * @return
	 */
	static public int getSelectedIndex(){
		return _lst._ListIndex;
	}

	/**
	 * メッセージ画面でキー入力はないので呼び出し
	 */
	static public MonsterParty selectMonster() {
		MonsterParty selected;

		_lst.setCurrListindex();
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();

		MainWindow.showWindow(COMMAND_KEY.SelectMonster);

		//モンスター情報では、標的選択のカーソル移動のみ
		Result _result = _lst.LoopKey();

		if (_result == Result.ok) {
			selected = _lst._MonParty.get(_lst._ListIndex);
		} else {
			selected = null;
		}

		// Focus is handed back to the window that held it before, by key, rather than hiding a
		// window.
		MainWindow.setFoucsWindow(b.getKey());
		return selected;
	}
}
