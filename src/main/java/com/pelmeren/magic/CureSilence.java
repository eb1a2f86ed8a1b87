/*
 * Cures a target only when its current bad state is a Silence.
 */
package com.pelmeren.magic;

import com.pelmeren.badstate.Silence;

public class CureSilence extends CureBadState {
	@Override
	protected boolean isCure() {
		return badState instanceof Silence;
	}

}
