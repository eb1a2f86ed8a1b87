/*
 * Changes the chosen character's alignment through AlignmentList and supplies the resource text
 * shown after a successful change.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.Main;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.job.R;

public class ChangeAtri extends ChangeBodyAbs {

	@Override
	protected boolean change() {
		return AlignmentList.changeAlignment(p);
	}

	@Override
	protected String getMessage() {
		return Main.getRes(R.string.short_bind);
	}


}
