/*
 * Purpose weighted toward experience at 0.6, with gold at 0.05 and items at 0.1; one resource
 * string serves as both name and command text, and execute, the command result and the ID are
 * inert.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class Exp implements IPurpose {

	@Override
	public String getName() {
		return Main.getRes(R.string.was_collected);
	}

	@Override
	public double getGold() {
		return 0.05;
	}

	@Override
	public double getExp() {
		return 0.6;
	}

	@Override
	public double getItem() {
		return 0.1;
	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.was_collected);
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public int getID() {
		return 0;
	}

	@Override
	public void execute() {
	}

}
