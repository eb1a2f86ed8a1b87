/*
 * Stat with id 6 and mark DEX; its display name comes from string resources.
 */
package com.pelmeren.parameter;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Dex extends ParameterBase {
	public Dex() {
		_name	= Main.getRes(R.string.was_not_cast_spell);
		_mark	= "DEX";
		_id		= 6;
	};
}
