/*
 * Shows the current party as a table and lets the player pick one member. selectParty fills the
 * list from the party field, shows this window, then blocks its thread polling MainView.key: up
 * and down move the cursor and redraw, enter takes the highlighted Player, cancel ends with null.
 * Focus then returns to the window that held it before. draw prints a title row and one row per
 * member, at positions that setOrientationLocation scales by the width and height ratios.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.IMainView;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.StringFunc;
import com.pelmeren.ThreadSleep;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

/** PartyWindowのselectPartyを使ってバトる選択するのでプレイヤーだけ */
public class PartyWindow extends CommandList {

	private PartyWindow() {
		_key = COMMAND_KEY.PartyWindow;
	}

	// シングルトン
	private static PartyWindow _lstParty = new PartyWindow();
	public static PartyWindow getInstance() {
		return _lstParty;
	}

	// ////////////////////////////////////////////////////////////////
	PlayerParty party = MParty.getParty();// 一応保存しる

	// ////////////////////////////////////////////////////////////////
	public void init() {
		super.init();
		// Caps the member rows that draw prints at six.
		MAX_COUNT = 6;
		_IsVisible = true;// RPGでは出すね
	}

	// ////////////////////////////////////////////////////////////////

	final int __top_portrait = 220;
	final int __top_landscape = 180;
	final int __left_portrait = 5;
	final int __left_landscape = 130;

	final int __WIDTH_landscape = 400;
	final int __LIST_ITEM_HEIGHT = 16;

	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			// Base offsets are multiplied by the screen ratios and each term is cast on its own,
			// so with a height ratio of 1.5 the portrait offset 220 adds 330 on top of the scaled
			// __TOP_PORTRAIT.
			_LeftOrigin = (int) (_RaitoWidth * __left_portrait);
			_TopOrigin = (int) (_RaitoHeight * __TOP_PORTRAIT)
					+ (int) (_RaitoHeight * __top_portrait);
		} else {
			_LeftOrigin = (int) (_RaitoWidth * __left_landscape);
			_TopOrigin = (int) (_RaitoHeight * __TOP)
					+ (int) (_RaitoHeight * __top_landscape);
		}
		// The frame is 400 scaled units wide and 180 scaled units high in both orientations.
		_frame.set(_LeftOrigin, _TopOrigin, (int) (_LeftOrigin
				+ _RaitoWidth * __WIDTH_landscape), (int) (_TopOrigin
				+ _RaitoHeight * __top_landscape));
		// The bottom value set here, _CommandHeight scaled, is what draw adds per row as the line
		// step.
		_command.set((int) (_LeftOrigin + (_MarginLeft * _RaitoWidth)),
				(int) (_MarginTop * _RaitoHeight), (int) (_CommandWidth * _RaitoWidth),
				(int) (_CommandHeight * _RaitoHeight));
	}

	// ////////////////////////////////////////////////////////////////////////

	/** パーティーから選択する */
	public static Player selectParty() {
		// Refill the list first so its entries and indexes match what SelectedChara reads from
		// party.
		_lstParty.setParty();// 初期化
		Player selected = null;
		// Taken before showWindow so that focus can be handed back once the loop ends.
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();

		MainWindow.showWindow(COMMAND_KEY.PartyWindow);

		// メインウィンドウの初期化
		MainView.key = IMainView.KEY_NONE;
		// The key was just cleared, so a press left from the previous screen is ignored; the loop
		// ends only on enter or cancel and sleeps between polls while no key arrives.
		while (true) {
			if (MainView.key == MainWindow.KEY_ENTER) {// 決定
				selected = _lstParty.SelectedChara();
				break;
			} else if (MainView.key == MainWindow.KEY_CANCEL)// キャンセル
				break;
			else if (MainView.key == MainWindow.KEY_UP) {// 上
				// Each handled press is cleared first so that it moves the cursor one step only.
				MainView.key = IMainView.KEY_NONE;
				_lstParty.keyUp();
				MainWindow.getInstance().draw();
			} else if (MainView.key == MainWindow.KEY_DOWN) {// 下
				MainView.key = IMainView.KEY_NONE;
				_lstParty.keyDown();
				MainWindow.getInstance().draw();
			} else {
				ThreadSleep.sleepNormal();
			}
		}

		// lostFoucs goes to whatever window holds focus now, then focus is set back to the
		// remembered window's key and the screen redrawn.
		MainWindow.getInstance().getFoucsWindow().lostFoucs();
		MainWindow.setFoucsWindow(focusWindow.getKey());
		MainWindow.getInstance().draw();
		return selected;
	}

	// ////////////////////////////////////////////////////////////////////////

	@Override
	public void keyCancel() {
	}

	@Override
	public void draw() {
		if (_IsVisible) {
			int intY = _frame.top;
			int c_index = 0;
			StringBuffer strTitle = new StringBuffer();
			// Title columns are padded to widths 9, 8 and 4, the first with a resource string as
			// filler and the others with spaces, and the last heading is appended unpadded.
			strTitle.append(StringFunc.padSpaceRight(Main
					.getRes(R.string.treasure_full_heal_one),9,
					Main.getRes(R.string.spell_message_5)));
			strTitle.append(StringFunc.padSpaceRight(Main
							.getRes(R.string.full_heal_one), 8, " "));
			strTitle.append(StringFunc.padSpaceRight(Main.getRes(R.string.magic_list),4, " "));
			strTitle.append(Main.getRes(R.string.now_location));
			_Canvas.drawRect(_frame, _PaintBackGround);
			this.drawString(strTitle.toString(), _LeftOrigin, intY);

			intY += _command.bottom;// 一行目は題名

			if (party != null) {
				for (ICharacter member : party) {
					Player c = (Player) member;
					// Row layout: cursor marker or blank, then name, job, AC and battle state
					// padded to 9, 10, 4 and 12 characters.
					StringBuffer strChara = new StringBuffer();
					// アローの表示
					if (_IsFoucs && _ListIndex == c_index)
						strChara.append(_Arrow);
					else
						strChara.append(_Blank);
					// 名前の設定
					strChara.append(StringFunc.padSpaceRight(c.getName(),9,
							Main.getRes(R.string.spell_message_5)));
					// 職業の設定
					strChara.append(StringFunc.padSpaceRight(c.getJobAtriName(),
							10, " "));
					// AC・状態
					strChara.append(StringFunc.padSpaceRight(c.getACString(), 4,
							" "));
					strChara.append(StringFunc.padSpaceRight(c
							.getBattleStateString(), 12, " "));
					// 表示
					this.drawString(strChara.toString(), _LeftOrigin, intY);
					c_index++;
					// The count rises before the check, so with seven members rows 0 to 5 are
					// drawn and the seventh is skipped, along with the y step after the last drawn
					// row.
					if (MAX_COUNT <= c_index)
						break;
					intY += _command.bottom;
				}
			}
		}
	}

	// ////////////////////////

	/** パーティーの設定 */
	public void setParty() {
		// Rebuilds the list from party in its iteration order, then resets the cursor through
		// setInitListIndex.
		this.clear();
		for (Player c : party) {
			this.add(c);
		}
		this.setInitListIndex();
	}

	/** このキャラを選んだ */
	public Player SelectedChara() {
		// そのキャラクター
		return _ListIndex == -1 ? null : party.get(_ListIndex);
	}

}
