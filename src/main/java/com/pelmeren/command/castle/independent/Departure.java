/*
 * Command whose execute does nothing when run.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.CommandBase;

public class Departure extends CommandBase {

	@Override
	public void execute() {
	}

}
