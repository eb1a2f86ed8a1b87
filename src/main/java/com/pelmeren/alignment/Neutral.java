/*
 * Singleton alignment with ID 2 and mark "N". Its name comes from Main.getRes once, when the class
 * loads.
 */
package com.pelmeren.alignment;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Neutral extends AlignmentBase {

	private static final AlignmentBase Alignment = new Neutral();

    public static AlignmentBase getInstance() {
		return Alignment;
	}

	private Neutral(){
		this._name = Main.getRes(R.string.int_no);
        this._mark = "N";
        this._id = 2;
	}

}
