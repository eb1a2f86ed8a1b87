/*
 * Changes the chosen character's sex through SexList and supplies the resource text shown after a
 * successful change.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.sex.SexList;

public class ChangeSex extends ChangeBodyAbs {

	@Override
	protected boolean change() {
		return SexList.changeSex(p);
	}

	@Override
	protected String getMessage() {
		return Main.getRes(R.string.short_poison);
	}

}
