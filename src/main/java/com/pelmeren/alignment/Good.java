/*
 * Singleton alignment with ID 1 and mark "G". Its name comes from Main.getRes once, when the class
 * loads.
 */
package com.pelmeren.alignment;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Good extends AlignmentBase {

	private static final AlignmentBase Alignment = new Good();

    public static AlignmentBase getInstance() {
		return Alignment;
	}

	private Good() {
		this._name = Main.getRes(R.string.luk_up);
		this._mark = "G";
        this._id = 1;
	}
}
