/*
 * Shows a plain list of strings and returns the chosen position: show wraps each string in an
 * Empty entry, runs the inherited key loop, hides the window again and returns the cursor index on
 * ok or -1 otherwise.
 */
package com.pelmeren.window;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;

import java.util.ArrayList;

/** メッセージボックスのように単なるリスト選択をするもの */
public class SelectBox extends CommandList {

	private SelectBox() {
		_key = COMMAND_KEY.SelectBox;
	}

	/** インスタンス */
	private static SelectBox _box = new SelectBox();
	public static SelectBox getInstance() {
		return _box;
	}

	/**
	 * _boxを使ってセレクトBox（テキスト）を表示する。
	 * 
	 * @return -1:カンセル
	 * */
	public static int show(ArrayList<String> newList) {
		_box.clear();
		for (String s : newList) {
			_box.add(new Empty(s, 0));
		}
		_box.setCurrListindex();

		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(_box._key);
		int intIndex = -1;
		Result _result = _box.LoopKey();
		// Any result but ok, such as cancel, keeps -1.
		if (_result == Result.ok)
			intIndex = _box._ListIndex;
		MainWindow.hideWindow(focusWindow);
		return intIndex;
	}

	@Override
	public void keyCancel() {
	}
}
