/*
 * Names the button Up and binds it to MainWindow.KEY_UP.
 */
package com.pelmeren.button;

import com.pelmeren.MainWindow;

public class Up extends ButtonBase{

	@Override
	public String getName() {
		return "Up";
	}

	@Override
	public int getKey() {
		return MainWindow.KEY_UP;
	}

}
