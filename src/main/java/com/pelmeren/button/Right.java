package com.pelmeren.button;

public class Right extends ButtonBase{

	@Override
	public String getName() {
		return "Right";
	}

	@Override
	public int getKey() {
		// Key code 1 for Right; the number has to stay unique among the buttons.
		return 1;
	}

}
