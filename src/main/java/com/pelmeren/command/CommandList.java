/*
 * Draws a paged menu of commands and runs a blocking key loop that moves a selection through it
 * until enter or cancel. _ListIndex is the absolute index into _List, and _PageIndex is the page
 * of MAX_COUNT entries that holds it; setInitListIndex clamps the index and recomputes the page
 * after most moves. show and showModal block the calling thread in LoopKey, which polls the static
 * MainView.key, and restore the previously focused window afterwards. Subclasses supply keyCancel
 * and may override keyEnter and the layout.
 */
package com.pelmeren.command;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.IMainView;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.ArrayList;

public abstract class CommandList extends WindowBase implements IWindowBase,
		ICommandList {

	/**
	 * Entries per page; it also sets which row holds the Back/Next hint.
	 */
	protected int MAX_COUNT = 8;
	/**
	 * Only left and bottom are read when drawing: left is the text x, and bottom serves as the row
	 * pitch.
	 */
	protected Rect _command = new Rect();
	protected ArrayList<ICommand> _List = new ArrayList<ICommand>();
	/**
	 * -1 means nothing is selected, which happens for an empty list.
	 */
	protected int _ListIndex = 0;
	protected int _PageIndex = 0;

	public void add(ArrayList<ICommand> lst) {
		// The given list object itself is kept, not a copy, so later changes by the caller show
		// here.
		_List = lst;
		setInitListIndex();
	}

	public void add(ICommand newValue) {
		_List.add(newValue);
	}

	public void clear() {
		_List.clear();
	}

	public void setCurrListindex() {
		// Resets to the first entry of the first page without checking the list size.
		_ListIndex = 0;
		_PageIndex = 0;
	}

	public ICommand get(int index) {
		return _List.get(index);
	}

	public ICommand getSelected() {
		ICommand c = null;
		// A -1 index, set for an empty list, gives null.
		if (_ListIndex < 0) {
			c = null;
		} else {
			c = _List.get(_ListIndex);
		}
		return c;
	}

	public void init() {
		super.init();
		setOrientationLocation();
	}

	protected void setOrientationLocation() {
		// Base positions are scaled by the screen ratios; for example, a width ratio of 2 puts a
		// landscape frame at x = 120 * 2 = 240.
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			_LeftOrigin = (int) (_Left_Portrait * _RaitoWidth);
			_TopOrigin = (int) (__TOP_PORTRAIT * _RaitoHeight);
		} else {
			_LeftOrigin = (int) (_Left_Landscape * _RaitoWidth);
			_TopOrigin = (int) (__TOP * _RaitoHeight);
		}
		_frame.set(_LeftOrigin, _TopOrigin, _LeftOrigin
				+ (int) (__WIDTH * _RaitoWidth), _TopOrigin
				+ (int) (__HEIGHT * _RaitoHeight));
		_command
				.set((int) (_LeftOrigin + _MarginLeft * _RaitoWidth),
						(int) (_MarginTop * _RaitoHeight),
						(int) (_CommandWidth * _RaitoWidth),
						(int) (_CommandHeight * _RaitoHeight));
	}

	public void draw() {
		super.draw();
		if (_IsVisible == false)
			return;

		// The title sits on row 1 and entries on rows 2 to MAX_COUNT + 1, each row _command.bottom
		// pixels below the previous one, counted from the frame top.
		_Canvas.drawText(_Text, _command.left, _frame.top + (_command.bottom)
				* 1, _PaintDraw);

		// Drawing starts at the current page's first entry: page 1 with MAX_COUNT 8 starts at
		// index 8 and stops after at most 8 rows.
		int StartIndex = _PageIndex * MAX_COUNT;
		int intCount = 0;

		for (int i = StartIndex, intSize = _List.size(); i < intSize; i++) {
			StringBuffer _drawText = new StringBuffer();
			// The selected row gets ">>" when the window has focus and " >" when it does not;
			// other rows get two spaces, so all rows line up.
			if (_ListIndex == i) {
				if (_IsFoucs == true) {
					_drawText.append(_Arrow);
				} else {
					_drawText.append(_ArrowNotFocus);
				}
			} else {
				_drawText.append(_Blank);
			}
			_drawText.append(get(i).getCommandText());

			_Canvas.drawText(_drawText.toString(), _command.left, _frame.top
					+ _command.bottom * (intCount + 2), _PaintDraw);

			intCount++;
			if (MAX_COUNT <= intCount) {
				break;
			}
		}
		// The paging hint appears only when the entries overflow one page, and it goes on the row
		// after the last entry row.
		if (MAX_COUNT < _List.size()) {
			_Canvas.drawText(" <<Back      Next>>", _command.left, _frame.top
					+ (_command.bottom * (MAX_COUNT + 2)), _PaintDraw);
		}

	}

	public void keyEnter() {
		// With an empty list the index is -1, and nothing runs.
		if (-1 < _ListIndex) {
			get(_ListIndex).execute();
		}
	}

	public COMMAND_KEY getKey() {

		return _key;
	}

	public ICommand show(COMMAND_KEY command) {
		ICommand selected = null;
		// The focused window is captured before showing and is passed to hideWindow once the loop
		// ends.
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(command);

		// Blocks until enter or cancel; only ok with a selection returns a command, and cancel
		// returns null.
		Result _result = LoopKey();
		if (_result == Result.ok) {
			if (_ListIndex == -1) {
				selected = null;
			} else {
				selected = _List.get(_ListIndex);
			}
		}
		MainWindow.hideWindow(b);
		return selected;
	}

	/**
	 * Copies the given entries into the own list and clamps the selection to it; an ok result
	 * with nothing selectable gives null.
	 */
	public ICommand showModal(ArrayList<ICommand> lst) {
		_List.clear();
		_List.addAll(lst);
		setInitListIndex();
		// Focus is saved before this window takes it and handed back after it hides; the whole
		// screen is then redrawn.
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		this.setVisible(true);
		setFoucs();
		Result _result = LoopKey();
		MainWindow.hideWindow();

		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();

		return (_result == Result.ok ? getSelected() : null);
	}

	public abstract void keyCancel();

	/**
	 * Wraps from the first page to the last and moves the selection to the top of the new page; an
	 * empty list stays on page 0 with nothing selected.
	 */
	public void keyLeft() {
		if (_PageIndex > 0) {
			_PageIndex--;
		} else {
			_PageIndex = getPageCount() - 1;
		}
		// getPageCount is 0 for an empty list, which makes the wrap target -1.
		if (_PageIndex < 0) {
			_PageIndex = 0;
		}
		_ListIndex = (_PageIndex) * MAX_COUNT;
		setInitListIndex();
	}

	public void keyRight() {

		// Wraps from the last page to the first: 20 entries make 3 pages, so right from page 2
		// goes to page 0 and selects index 0.
		if (_PageIndex < getPageCount() - 1) {
			_PageIndex++;
		} else {
			_PageIndex = 0;
		}
		_ListIndex = (_PageIndex) * MAX_COUNT;
		setInitListIndex();
	}

	public void keyUp() {
		// At a page's top row, up wraps to that page's last row, clamped to the last entry: with
		// 20 entries on page 2 the target 23 clamps to 19. setInitListIndex is not called here, so
		// the page does not change.
		if (getVisibleListIndex() <= 0) {
			_ListIndex = (_PageIndex + 1) * MAX_COUNT - 1;
			if (_List.size() - 1 < _ListIndex) {
				_ListIndex = _List.size() - 1;
			}
		} else {
			_ListIndex -= 1;
		}
	}

	public void keyDown() {
		// At the last visible row, down wraps to the page's first entry: with 20 entries the last
		// page holds 4, so index 19 (visible row 3) goes back to 16.
		if (getVisibleListCount() - 1 <= getVisibleListIndex()) {
			_ListIndex = _PageIndex * MAX_COUNT;
		} else {
			_ListIndex += 1;
		}
		setInitListIndex();
	}

	// key codes: -1 none, 0 up, 1 right, 2 down, 3 left, 4 enter, 5 cancel
	protected Result LoopKey() {

		// The key is reset first, so a press made before the loop starts is not taken as input.
		MainView.key = IMainView.KEY_NONE;

		Result _result;
		while (true) {
			// Nothing in the loop sets the key, so it waits, sleeping through
			// ThreadSleep.sleepHigh, until something else changes MainView.key.
			if (MainView.key == IMainView.KEY_NONE) {
				ThreadSleep.sleepHigh();
				continue;
			}

			// Enter and cancel run their handlers before the loop ends, so a command's execute
			// runs inside show or showModal.
			if (MainView.key == MainWindow.KEY_ENTER) {
				_result = Result.ok;
				keyEnter();
				break;
			} else if (MainView.key == MainWindow.KEY_CANCEL) {
				_result = Result.cancel;
				keyCancel();
				break;

			} else if (MainView.key == MainWindow.KEY_UP) {
				keyUp();
			} else if (MainView.key == MainWindow.KEY_RIGHT) {
				keyRight();
			} else if (MainView.key == MainWindow.KEY_DOWN) {
				keyDown();
			} else if (MainView.key == MainWindow.KEY_LEFT) {
				keyLeft();
			} else {
				ThreadSleep.sleepHigh();
			}
			// Each handled key is consumed, and the screen is redrawn to show the moved selection.
			MainView.key = IMainView.KEY_NONE;
			MainWindow.getInstance().draw();
		}
		MainView.key = IMainView.KEY_NONE;
		return _result;
	}

	protected int getListCount() {
		return _List.size();
	}

	protected void setInitListIndex() {
		// An empty list gives -1, an index past the end gives the last entry, and -1 on a
		// non-empty list gives 0. The page is then derived: index 19 with MAX_COUNT 8 is page 2,
		// and -1 is page 0 because integer division truncates toward zero.
		if (_List.size() == 0) {
			_ListIndex = -1;
		} else if (_List.size() - 1 < _ListIndex) {
			_ListIndex = _List.size() - 1;
		} else if ((_List.size() > 0) & (_ListIndex == -1)) {
			_ListIndex = 0;
		}
		_PageIndex = _ListIndex / MAX_COUNT;
	}

	private int getVisibleListIndex() {
		return _ListIndex % MAX_COUNT;
	}

	private int getVisibleListCount() {
		// All entries count on a single page and MAX_COUNT on full pages; the last page counts the
		// remainder, so 20 entries leave 4. An exact multiple such as 16 gives a remainder of 0,
		// which is replaced by 8.
		int count;

		if (getPageCount() == 1) {
			count = _List.size();
		} else {
			if (_PageIndex == getPageCount() - 1) {
				count = _List.size() % MAX_COUNT;

				if ((_List.size() > 0) & (count == 0)) {
					count = 8;
				}

			} else {
				count = MAX_COUNT;
			}
		}
		return count;
	}

	private int getPageCount() {
		// Rounds up: 0 entries make 0 pages, 8 make 1, and 9 make 2.
		return (int) Math.ceil((double) _List.size() / (double) MAX_COUNT);
	}

}
