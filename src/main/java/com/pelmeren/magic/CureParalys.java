/*
 * Cures a target only when its current bad state is a Paralys.
 */
package com.pelmeren.magic;

import com.pelmeren.badstate.Paralys;

public class CureParalys extends CureBadState {
	@Override
	protected boolean isCure() {
		return badState instanceof Paralys;
	}

}
