/*
 * Purpose with equal weights of 0.2 for gold, experience and items, using one resource string for
 * both name and command text; execute does nothing, the command result is null and the ID is 0.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class Balance implements IPurpose {

	@Override
	public String getName() {
		return Main.getRes(R.string.dead_collected);
	}

	@Override
	public double getGold() {
		return 0.2;
	}

	@Override
	public double getExp() {
		return 0.2;
	}

	@Override
	public double getItem() {
		return 0.2;
	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.dead_collected);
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
