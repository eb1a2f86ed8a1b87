package com.pelmeren.parameter;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * Vitality parameter with ID 4; revival rolls use it.
 */
public class Vit extends ParameterBase {
	public Vit() {
		_name	= Main.getRes(R.string.was_void);
		_mark	= "VIT";
		_id		= 4;
	};
}
