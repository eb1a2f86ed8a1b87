package com.pelmeren.parameter;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * Piety parameter with ID 3.
 */
public class Pie extends ParameterBase {
	public Pie() {
		_name	= Main.getRes(R.string.was_resisted);
		_mark	= "PIE";
		_id		= 3;
	};
}
