/*
 * Strategy preset with getDead 3, cost 300, zero items at item level 1, power 0.03, evil 0.01 and
 * good 0.1, against Hard's 12, 1500, five items at level 5, 0.2, 0.1 and 0.01; execute, result and
 * ID are inert.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class Easy implements IStrategy {

	@Override
	public int getDead() {
		return 3;
	}

	@Override
	public double getPower() {
		return 0.03;
	}

	@Override
	public double getEvil() {
		return 0.01;
	}

	@Override
	public double getGood() {
		return 0.1;
	}

	@Override
	public String getName() {
		return "End Of Destiny";
	}

	@Override
	public int getCost() {
		return 300;
	}

	@Override
	public int getItemCount() {
		return 0;
	}

	@Override
	public int getItemLV() {
		return 1;
	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.treasure_exp);
	}


	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public int getID() {
		return 0;
	}

}
