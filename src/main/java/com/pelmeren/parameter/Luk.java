/*
 * Stat with id 7 and mark LUK; its display name comes from string resources.
 */
package com.pelmeren.parameter;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Luk extends ParameterBase {
	public Luk() {
		_name	= Main.getRes(R.string.unable);
		_mark	= "LUK";
		_id		= 7;
	};
}
