/*
 * Changes the chosen character's race through RaceList and supplies the resource text shown after
 * a successful change.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.race.RaceList;

public class ChangeRace extends ChangeBodyAbs {

	@Override
	protected boolean change() {
		return RaceList.changeRace(p);
	}

	@Override
	protected String getMessage() {
		return Main.getRes(R.string.short_blind);
	}

}
