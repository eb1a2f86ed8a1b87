package com.pelmeren.button;

public class Left extends ButtonBase{

	@Override
	public String getName() {
		return "Left";
	}

	@Override
	public int getKey() {
		// Key code for this button; Up is 0, Right 1, Left 3 and OK 4.
		return 3;
	}

}
