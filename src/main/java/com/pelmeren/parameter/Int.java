/*
 * Stat with id 2 and mark INT; its display name comes from string resources.
 */
package com.pelmeren.parameter;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Int extends ParameterBase {
	public Int() {
		_name	= Main.getRes(R.string.leave);
		_mark	= "INT";
		_id		= 2;
	};
}
