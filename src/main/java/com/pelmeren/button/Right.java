/*
 * Names the button Right and binds it to the MainWindow.KEY_RIGHT code.
 */
package com.pelmeren.button;

import com.pelmeren.MainWindow;

public class Right extends ButtonBase{

	@Override
	public String getName() {
		return "Right";
	}

	@Override
	public int getKey() {
		return MainWindow.KEY_RIGHT;
	}

}
