/*
 * Names the button Left and binds it to MainWindow.KEY_LEFT.
 */
package com.pelmeren.button;

import com.pelmeren.MainWindow;

public class Left extends ButtonBase{

	@Override
	public String getName() {
		return "Left";
	}

	@Override
	public int getKey() {
		return MainWindow.KEY_LEFT;
	}

}
