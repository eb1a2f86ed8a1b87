package com.pelmeren.parameter;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * Strength parameter with ID 1.
 */
public class Str extends ParameterBase {
	public Str() {
		_name	= Main.getRes(R.string.open);
		_mark	= "STR";
		_id		= 1;
	};
}
