/*
 * Names the button OK and binds it to MainWindow.KEY_ENTER.
 */
package com.pelmeren.button;

import com.pelmeren.MainWindow;

public class OK extends ButtonBase{

	@Override
	public String getName() {
		return "OK";
	}

	@Override
	public int getKey() {
		return MainWindow.KEY_ENTER;
	}

}
