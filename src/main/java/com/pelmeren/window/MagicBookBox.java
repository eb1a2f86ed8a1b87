/*
 * Shows a modal grid of the spell names whose flags are set in a boolean array. Show() stores the
 * array, makes the singleton window visible, and blocks polling MainView.key until a key arrives,
 * then hides the window and restores the previous focus. draw() walks the array and prints the
 * AllMagic entry at each set index in a three-column layout.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.IMainView;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.magic.AllMagic;

public class MagicBookBox extends WindowBase {
	private static MagicBookBox _box = new MagicBookBox();

	public static MagicBookBox getInstance() {
		return _box;
	}

	public static int KEY_ON = 0;

	/**
	 * Indexed like AllMagic: a true flag at i prints list.get(i). Show() sets it, and draw() needs
	 * it non-null while the window is visible.
	 */
	public boolean[] _Magic;

	private int _LIST_ITEM_WIDTH;

	private int _ListItemHeight;

	private MagicBookBox() {
		_key = COMMAND_KEY.MagicBook;
	}

	@Override
	public void init() {
		setOrientationLocation();
		// Font size scales with width: 12 units, so 24 pixels at ratio 2.
		_font_size = (int) (12f * _RaitoWidth);
	}

	@Override
	public void setOrientationLocation() {
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			_LeftOrigin = (int) (5f * _RaitoWidth);
			_TopOrigin = (int) (_RaitoHeight * __TOP_PORTRAIT);

		} else {
			_LeftOrigin = (int) (150f * _RaitoWidth);
			_TopOrigin = (int) (_RaitoHeight * __TOP);

		}
		_frame.set(_LeftOrigin, _TopOrigin,
				(int) (_LeftOrigin + 350f * _RaitoWidth),
				(int) (_TopOrigin + 260f * _RaitoHeight));

		// Three columns across the frame and fourteen row slots down it, both in pixels after
		// scaling.
		_LIST_ITEM_WIDTH = (_frame.right - _frame.left) / 3;
		_ListItemHeight = (_frame.bottom - _frame.top) / 14;
	}

	@Override
	public void draw() {
		super.draw();
		if (this._IsVisible) {

			AllMagic list = AllMagic.getInstance();

			for (int i = 0; i < _Magic.length; i++) {

				if (_Magic[i]) {

					// Fills rows left to right: index 7 goes to row 2, column 1, at x = left +
					// width + 3 and baseline y = top + 3 * height. The +1 puts the first row's
					// baseline one slot below the frame top; cleared flags leave their cell empty.
					int top = i / 3;
					int left = i % 3;
					int x = _frame.left + left * _LIST_ITEM_WIDTH + 3;
					int y = _frame.top + (top + 1) * _ListItemHeight;
					_Canvas.drawText(list.get(i).getName(), x, y, _PaintDraw);

				}
			}
		}

	}

	public static void Show(boolean[] Magic) {
		_box._Magic = Magic;
		IWindowBase _FoucsWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.MagicBook);

		// Cleared before waiting so a stale key does not close the book at once.
		MainView.key = IMainView.KEY_NONE;
		while (MainView.key == IMainView.KEY_NONE) {

			ThreadSleep.sleepNormal();
		}
		MainView.key = IMainView.KEY_NONE;
		MagicBookBox._box.setVisible(false);
		MagicBookBox._box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(_FoucsWindow);
		MainWindow.getInstance().draw();
	}

}
