/*
 * AddBadState spell whose added state is the shared Dead instance.
 */
package com.pelmeren.magic;

import com.pelmeren.badstate.Dead;
import com.pelmeren.badstate.IBadState;

public class Death extends AddBadState {

	@Override
	protected IBadState getBadState() {
		return Dead.getInstance();
	}
}
