/*
 * Purpose weighted toward gold at 3.0, with experience and items at 0.05 each; one resource string
 * serves as both name and command text, and execute, the command result and the ID are inert.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class Gold implements IPurpose {

	@Override
	public String getName() {
		return Main.getRes(R.string.change_class);
	}

	@Override
	public double getGold() {
		return 3.0;
	}

	@Override
	public double getExp() {
		return 0.05;
	}

	@Override
	public double getItem() {
		return 0.05;
	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.change_class);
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
