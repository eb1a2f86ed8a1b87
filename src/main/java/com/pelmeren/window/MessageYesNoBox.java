/*
 * Asks a question with two choices and returns the answer as a boolean. Show() sets the text,
 * shows this CommandList window, runs LoopKey for the selection, and then restores the previous
 * focus window.
 */
package com.pelmeren.window;

import com.pelmeren.IMainView;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.job.R;

public class MessageYesNoBox extends CommandList {
	private static MessageYesNoBox _box = new MessageYesNoBox();

	public static MessageYesNoBox getInstance() {
		return _box;
	}

	private MessageYesNoBox() {
		_key = COMMAND_KEY.MsgYesNo;
	}

	@Override
	public void init() {
		super.init();
		// Order matters: the first entry is index 0 and makes Show return false, while the second
		// returns true.
		this.add(new Empty(Main.getRes(R.string.no_trape), 0));
		this.add(new Empty(Main.getRes(R.string.oh), 0));
	}

	@Override
	public void keyEnter() {

	}

	@Override
	public void keyCancel() {

	}

	@Override
	public void show() {
		super.show();
	}

	public static boolean Show(StringBuilder msg) {
		return Show(msg.toString());
	}

	public static boolean Show(String msg) {
		IWindowBase _FoucsWindow = MainWindow.getInstance().getFoucsWindow();
		MessageYesNoBox._box.setText(msg);

		MainWindow.showWindow(COMMAND_KEY.MsgYesNo);

		MainView.key = IMainView.KEY_NONE;
		boolean blnResult = false;
		Result _result = _box.LoopKey();
		// Any result other than Result.ok returns false, the same as picking the first entry.
		if (_result == Result.ok) {
			if (_box._ListIndex == 0) {
				blnResult = false;
			} else {
				blnResult = true;
			}
		}

		MainView.key = IMainView.KEY_NONE;

		MainWindow.hideWindow(_FoucsWindow);

		return blnResult;

	}

}
