/*
 * AddBadState spell that adds the badstate package's Fear instance, not this class.
 */
package com.pelmeren.magic;

import com.pelmeren.badstate.IBadState;

public class Fear extends AddBadState {

	@Override
	protected IBadState getBadState() {
		return com.pelmeren.badstate.Fear.getInstance();
	}
}
