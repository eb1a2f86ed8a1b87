/*
 * Singleton alignment with ID 3 and mark "E". Its name comes from Main.getRes once, when the class
 * loads.
 */
package com.pelmeren.alignment;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Evil extends AlignmentBase {

	private static final AlignmentBase Alignment = new Evil();

    public static AlignmentBase getInstance() {
		return Alignment;
	}

	private Evil(){
		this._name = Main.getRes(R.string.str_no);
        this._mark = "E";
        this._id = 3;
	}
}
