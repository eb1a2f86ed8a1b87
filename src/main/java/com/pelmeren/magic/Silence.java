/*
 * Supplies the badstate Silence singleton; the full qualification avoids this class's own name.
 */
package com.pelmeren.magic;

import com.pelmeren.badstate.IBadState;

public class Silence extends AddBadState {
	@Override
	protected IBadState getBadState() {return com.pelmeren.badstate.Silence.getInstance();}
}
