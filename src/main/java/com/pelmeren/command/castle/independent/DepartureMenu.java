/*
 * Command list that overrides the cancel handler to do nothing.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.CommandList;

public class DepartureMenu extends CommandList {

	@Override
	public void keyCancel() {
	}

}
