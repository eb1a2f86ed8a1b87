/*
 * Modal yes/no message box kept as one shared instance. Show puts the text in the box, shows and
 * focuses it, redraws the main window, then blocks the calling thread polling MainView.key until
 * enter or cancel arrives. It returns true for enter, then hides the box and gives focus back to
 * the window that held it before.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.IMainView;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.job.R;

/**
 * <code>YesNoBox</code> Class<br>
 */
public class YesNoBox extends WindowBase {

	/**
	 * Starts at 0; keyEnter sets 1 and keyCancel sets 2.
	 */
	public int KEY_ON = 0;

	private static YesNoBox _box = new YesNoBox();

	private YesNoBox() {
		super();
		this._key = COMMAND_KEY.YesNo;
	}

	public static YesNoBox getInstance() {
		return _box;
	}

	public static void Show(StringBuilder msg) {
		Show(msg.toString());
	}

	@Override
	public void setOrientationLocation() {
		// Centres the box: on a screen 800 wide with a scaled width of 300, left is 250 and right
		// 550.
		_LeftOrigin = (_ScreenWidth / 2) - ((int) ((__WIDTH * _RaitoWidth) / 2f));
		int xx = (int) (_LeftOrigin + (__WIDTH * _RaitoWidth));
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			//縦画面
			_TopOrigin = __TOP_PORTRAIT;
		} else {
			//横画面
			_TopOrigin = __TOP;
		}
		_frame.set(_LeftOrigin,
				(int) (_TopOrigin * _RaitoHeight),
				xx,
				(int) ((_TopOrigin + __HEIGHT) * _RaitoHeight));
	}

	public static boolean Show(String msg) {
		boolean blnResult;
		// Remembered so focus can be handed back once the user answers.
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		_box.setText(msg);
		_box.setVisible(true);
		_box.setFoucs();
		MainWindow.getInstance().draw();

		// wait until the key handler reports enter (4) or cancel (5)
		MainView.key = IMainView.KEY_NONE;
		while (true) {
			if (MainView.key == MainWindow.KEY_ENTER) {
				blnResult = true;
				break;
			} else if (MainView.key == MainWindow.KEY_CANCEL) {
				blnResult = false;
				break;
			}
			ThreadSleep.sleepNormal();
		}
		MainView.key = IMainView.KEY_NONE;

		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();
		return blnResult;
	}

	@Override
	public void draw() {
		super.draw();
		if (_IsVisible == false) {
			return;
		}
		final int _Left_Center = (_frame.right - _frame.left) / 2;
		int yy;
		float xx;
		// The measured width of this string serves as the line spacing.
		final int _ListItemHeight = (int) _PaintDraw
				.measureText(Main.getRes(R.string.no_money));
		// The text splits on a literal pipe; line i gets its baseline at top plus (i + 2)
		// spacings, so with spacing 20 the lines fall at 40, 60 and so on.
		String[] _msg = _Text.split("\\Q|\\E");
		for (int i = 0; i < _msg.length; i++) {
			yy = ((i + 2) * _ListItemHeight);
			xx = _PaintDraw.measureText(_msg[i]) / 2;
			_Canvas.drawText(_msg[i], _frame.left + _Left_Center - xx,
					_frame.top + yy, _PaintDraw);
		}
	}

	@Override
	public void keyEnter() {
		_box.KEY_ON = 1;
	}

	@Override
	public void keyCancel() {
		_box.KEY_ON = 2;
	}

}
