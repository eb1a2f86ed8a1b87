/*
 * Cures a target only when its current bad state is a Poison.
 */
package com.pelmeren.magic;

import com.pelmeren.badstate.Poison;

public class CurePoison extends CureBadState {
	@Override
	protected boolean isCure() {
		return badState instanceof Poison;
	}
}
