/*
 * Strategy preset with getDead 12, cost 1500, five items at item level 5, power 0.2, evil 0.1 and
 * good 0.01, against Easy's 3, 300, zero items at level 1, 0.03, 0.01 and 0.1; execute, result and
 * ID are inert.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class Hard implements IStrategy {

	@Override
	public int getDead() {
		return 12;
	}

	@Override
	public double getPower() {
		return 0.2;
	}

	@Override
	public double getEvil() {
		return 0.1;
	}

	@Override
	public double getGood() {
		return 0.01;
	}

	@Override
	public String getName() {
		return "Heart Of Fake";
	}

	@Override
	public int getCost() {
		return 1500;
	}

	@Override
	public int getItemCount() {
		return 5;
	}

	@Override
	public int getItemLV() {
		return 5;
	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.treasure_full_heal_cloud);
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
