/*
 * Supplies the badstate Sleep singleton; the full qualification avoids this class's own name.
 */
package com.pelmeren.magic;

import com.pelmeren.badstate.IBadState;

public class Sleep extends AddBadState {
	@Override
	protected IBadState getBadState() {return com.pelmeren.badstate.Sleep.getInstance();}
}
