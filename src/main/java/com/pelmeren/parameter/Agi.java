/*
 * Stat with id 5 and mark AGI; its display name comes from string resources.
 */
package com.pelmeren.parameter;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Agi extends ParameterBase {
	public Agi() {
		_name	= Main.getRes(R.string.out_of_range);
		_mark	= "AGI";
		_id		= 5;
	};
}
