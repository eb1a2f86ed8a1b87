/*
 * Lets the player set a new party order by picking members one at a time. showReorder fills the
 * left column from the party, then polls MainView.key: enter moves the highlighted member to the
 * end of the new order shown in the right column, cancel moves the last picked one back, and up
 * and down move the cursor. The loop ends when every member is picked, giving each a PartyPos from
 * 1 upward, or when cancel is pressed with nothing picked; the party is then sorted with OrderSort
 * and the window hidden.
 */
package com.pelmeren.window;

import com.pelmeren.IMainView;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

/** 並び替え */
public class Reorder extends CommandList {
	private Reorder() {
		_key = COMMAND_KEY.Reorder;
	}

	// シングルトン
	private static Reorder _lst = new Reorder();

	public static Reorder getInstance() {
		return _lst;
	}

	// ////////////////////////////////////////////////////////////////////////
	PlayerParty _newOld;
	PlayerParty _newParty;

	private final int __REORDER_LEFT = 170;
	private int _REORDER_LEFT;

	@Override
	public void init() {
		super.init();
		// Horizontal offset of the right column; with a width ratio of 1.5 it is 255.
		_REORDER_LEFT = (int) (_RaitoWidth * __REORDER_LEFT);
	}

	// ////////////////////////////////////////////////////////////////////////

	@Override
	public void draw() {
		if (_IsVisible)
			super.drawBox(_frame);

		if (_IsVisible) {
			int intY = _frame.top;
			int c_index = 0;
			intY += _command.bottom * 2;// 2行目から
			if (_newOld != null) {
				for (ICharacter c : _newOld) {
					if (_IsFoucs && _ListIndex == c_index)
						this.drawString(">>" + c.getName(), _command.left, intY);
					else
						this
								.drawString("  " + c.getName(), _command.left,
										intY);
					c_index++;
					intY += _command.bottom;
				}
			}

			// 新パーティに並び替えた順番に表示
			intY = _frame.top;
			intY += _command.bottom * 2;// 2行目から
			if (_newParty != null) {
				for (ICharacter c : _newParty) {
					this.drawString(c.getName(), _command.left + _REORDER_LEFT,
							intY);
					intY += _command.bottom;
				}
			}
		}
	}

	// ////////////////////////////////////////////
	/** 並び替えに追加 return true:終了 false:続行 */
	private boolean addNewOrder() {
		// カーソルを移動させる
		if (-1 < _ListIndex) {
			// Example: left list A, B, C with the cursor on B gives the new order [B] and the left
			// list A, C.
			_newParty.add(_newOld.get(_ListIndex));
			_newOld.remove(_ListIndex);
			_newOld.OrderSort();// 並び替えがなくなるので再ソート
		}

		// リストを再設定
		_ListIndex = 0;
		// The cursor goes back to the top and the list entries are rebuilt from what remains.
		setPartyList();

		// 残りはそのまま追加
		if (_newOld.size() == 0) {
			int i = 0;
			// Everyone is picked: members get PartyPos 1, 2, 3 in pick order and go back into the
			// emptied left list.
			for (Player p : _newParty) {
				p.PartyPos = ++i;// 並び順を変更
				_newOld.add(p);// 元
			}
			return true;
		}
		return false;
	}

	/** 並び替えを削除する。return true:終了 false:続行 */
	private boolean removeNewOrder() {
		boolean isEmpty = false;

		// 新として並んでたら表示しない
		if (_newParty.size() == 0) {
			// With nothing picked, cancel ends the screen, and the null makes draw skip the right
			// column.
			_newParty = null;
			isEmpty = true;
		} else {
			// カーソルを移動させる
			if (-1 < _ListIndex) {
				// Only the most recent pick is undone, so repeated cancels step back one member at
				// a time.
				_newOld.add(_newParty.get(_newParty.size() - 1));
				_newParty.remove(_newParty.size() - 1);
				_newOld.OrderSort();
				setPartyList();
			}
			_ListIndex = 0;
		}
		return isEmpty;
	}

	// ////////////////////////////////////////////

	/** mainWindowとは違うステートで動く。 */
	public static void showReorder() {
		_lst.setMenu();
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.Reorder);

		MainView.key = IMainView.KEY_NONE;
		while (true) {
			if (MainView.key == MainWindow.KEY_ENTER) {// 決定
				MainView.key = IMainView.KEY_NONE;
				// カーソルを移動させる
				if (_lst.addNewOrder())
					break;
				MainWindow.getInstance().draw();
			} else if (MainView.key == MainWindow.KEY_CANCEL) {// 削除
				MainView.key = IMainView.KEY_NONE;
				// 新として並んでたら表示しない
				if (_lst.removeNewOrder())
					break;
				MainWindow.getInstance().draw();
			} else if (MainView.key == MainWindow.KEY_UP) {// 上
				MainView.key = IMainView.KEY_NONE;
				_lst.keyUp();
				MainWindow.getInstance().draw();
			} else if (MainView.key == MainWindow.KEY_DOWN) {// 下
				MainView.key = IMainView.KEY_NONE;
				_lst.keyDown();
				MainWindow.getInstance().draw();
			} else {
				ThreadSleep.sleepNormal();
			}
		}

		// 新パーティ設定
		MainView.key = IMainView.KEY_NONE;
		// Sorting happens after the loop on both exit paths, finishing the picks or cancelling
		// with none picked.
		MParty.getParty().OrderSort();
		MainWindow.hideWindow(focusWindow);
	}

	private void setMenu() {
		// Each run starts from the current party on the left and an empty new order on the right.
		_newOld = MParty.getParty();
		_newParty = new PlayerParty();
		setPartyList();
	}

	/** listbose上に表示する分 */
	private void setPartyList() {
		this.clear();
		for (Player p : _newOld) {
			this.add(p);
		}
		this.setInitListIndex();
	}

	@Override
	public void keyCancel() {
	}

	// ////////////////////////////////////////////////////////////////////////
}
