/*
 * Shows a modal text box that can page through several messages. Show(String) saves the focused
 * window, focuses and shows this box, then for each page split on "@@" sets the text, redraws and
 * waits. It normally waits for a key, but in battle with a nonzero wait type it sleeps a fixed
 * time and moves on. draw() splits the current page on "|" into centred lines. The wait settings
 * and the battle flag are static and shared by every caller.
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

public class MessageBox extends WindowBase {
	private static MessageBox _box = new MessageBox();

	public static int KEY_ON = 0;

	/**
	 * Types 1 to 4 choose an auto-advance delay used only during battle; 0 turns auto-advance off.
	 */
	public static int _WaitType = 0;
	private static int _WaitCount = 0;

	private static boolean _isBattle = false;

	public static void setWaitType(int WaitType) {
		_WaitType = WaitType;
		_box.setWaitCount();
	}

	public static void setBattling() {
		_isBattle = true;
	}

	public static void setBattleEnd() {
		_isBattle = false;
	}

	public static int getWaitType() {
		return _WaitType;
	}

	/**
	 * Types 0 to 4 map to 0, 500, 1000, 2000 and 3000; any other type leaves the previous count in
	 * place.
	 */
	private void setWaitCount() {
		switch (_WaitType) {
		case 0:
			_WaitCount = 0;
			break;
		case 1:
			_WaitCount = 500;
			break;
		case 2:
			_WaitCount = 1000;
			break;
		case 3:
			_WaitCount = 2000;
			break;
		case 4:
			_WaitCount = 3000;
			break;
		default:
			break;

		}
	}

	public static MessageBox getInstance() {
		return _box;
	}

	private MessageBox() {
		_key = COMMAND_KEY.Msg;
	}



	public static void Show(StringBuilder msg) {
		Show(msg.toString());
	}

	private static boolean _wait = false;

	/**
	 * Forces key waiting for this one call, even in battle; the flag is cleared afterwards, so
	 * later Show calls auto-advance again.
	 */
	public static void ShowWait(String msg) {
		_wait = true;
		Show(msg);
		_wait = false;
	}

	@Override
	public void setOrientationLocation() {
		// Centres the box horizontally. _TopOrigin stays unscaled here and is multiplied by
		// _RaitoHeight only when the frame is built, so the bottom is (top + __HEIGHT) * ratio.
		_LeftOrigin = _ScreenWidth / 2 - (int) (_RaitoWidth * __WIDTH / 2f);
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			_TopOrigin = __TOP_PORTRAIT;

		} else {
			_TopOrigin = __TOP;

		}

		int xx = (int) (_LeftOrigin + _RaitoWidth * __WIDTH);
		int yy = (int) ((_TopOrigin + __HEIGHT) * _RaitoHeight);
		_frame.set(_LeftOrigin, (int) (_TopOrigin * _RaitoHeight), xx, yy);
	}

	@Override
	public void draw() {
		super.draw();
		if (this._IsVisible) {
			int _Left_Center = (_frame.right - _frame.left) / 2;
			// Row spacing is 1.1 times the measured width of the no_money resource text; the first
			// line's baseline sits two rows below the frame top.
			int _ListItemHeight = (int) (_PaintDraw
					.measureText(Main.getRes(R.string.no_money))*1.1);

			String[] _msg = _Text.split("\\Q|\\E");
			for (int i = 0; i < _msg.length; i++) {
				int yy = (i + 2) * _ListItemHeight;
				// Each line is centred by taking half its measured width off the frame's midpoint.
				float xx = _PaintDraw.measureText(_msg[i]) / 2f;
				_Canvas.drawText(_msg[i], _frame.left + _Left_Center - xx,
						_frame.top + yy, _PaintDraw);
			}
		}
	}





	public static void ShowRes(int key){
		MessageBox.Show(Main.getRes(key));
	}

	public static void Show(String msg) {
		IWindowBase _FoucsWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.setFoucsWindow(COMMAND_KEY.Msg);
		MainWindow.getInstance().get(COMMAND_KEY.Msg).show();

		// A null message shows one empty page instead of failing in split.
		if (null == msg) {
			msg = "";
		}

		String[] _Message = msg.split("\\Q@@\\E");
		for (int i = 0; i < _Message.length; i++) {
			_box.setText(_Message[i]);

			MainWindow.getInstance().draw();

			MainView.key = IMainView.KEY_NONE;
			while (MainView.key == IMainView.KEY_NONE) {
				if (_wait) {
					ThreadSleep.sleepNormal();
				} else if ((0 < _WaitType) & _isBattle) {
					ThreadSleep.sleep(_WaitCount);
					break;
				} else {
					ThreadSleep.sleepNormal();
				}
			}
			// An orientation change also ends the wait: the box is redrawn for the new layout and
			// the next page follows.
			if (MainView.key == IMainView.KEY_changeOrientation) {
				MainView.key = IMainView.KEY_NONE;
				MainWindow.getInstance().draw();
			}
			MainView.key = IMainView.KEY_NONE;
		}


		// Hands focus back to the window saved before this box was shown.
		MainWindow.hideWindow(_FoucsWindow);
	}


}
