/*
 * Lets the player pick one HaveItem from a given list: the static selectItem adds each entry to
 * this singleton, shows the window, runs the inherited key loop and then hides the window again.
 * It returns the highlighted item on ok, or null on cancel or when the cursor is -1.
 */
package com.pelmeren.window;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;

/** 特性：アイテム使用か、アイテム入れ替えか。 */
public class SelectItem extends CommandList {

	private SelectItem() {
		_key = COMMAND_KEY.SelectItem;
	}

	// シングルトン
	private static SelectItem _lst = new SelectItem();
	public static SelectItem getInstance() {
		return _lst;
	}

	// ////////////////////////////////////////////////////////////////
	public static HaveItem selectItem(HaveItemList newItemList) {
		_lst.clear();
		_lst.setCurrListindex();// 生成時は中心
		for (HaveItem i : newItemList) {
			_lst.add(i);// 引数の情報取得
		}
		return _lst.selectItem();
	}

	private HaveItem selectItem() {
		HaveItem selected = null;
		// 選択するアイテムリストに置き換え
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectItem);
		Result _result = _lst.LoopKey();// 選択するからこのリストに行く

		if (_result == Result.ok) {
			if (_ListIndex == -1)
				selected = null;
			else
				selected = (HaveItem) _List.get(_ListIndex);
		}
		// hideWindow is given the window that had focus before showWindow, whatever the result.
		MainWindow.hideWindow(focusWindow);
		return selected;
	}

	@Override
	public void keyCancel() {
	}
}
