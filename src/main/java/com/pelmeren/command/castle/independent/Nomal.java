/*
 * Middle strategy: 7 is added to the death rate, 10% of each floor base to gold and exp, 3 to the
 * item count and 3 to the treasure level, at 800 gold per floor from each member.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class Nomal implements IStrategy {


	@Override
	public int getDead() {
		return 7;
	}

	@Override
	public double getPower() {
		return 0.10;
	}

	@Override
	public double getEvil() {
		return 0.03;
	}

	@Override
	public double getGood() {
		return 0.03;
	}

	@Override
	public void execute() {

	}

	@Override
	public String getName() {
		// Shown in the confirmation prompt; only VeryHard's name triggers the signet check.
		return "Like @ Demon";
	}

	@Override
	public int getCost() {
		return 800;
	}

	@Override
	public int getItemCount() {
		return 3;
	}

	@Override
	public int getItemLV() {
		return 3;
	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.treasure_heal_cloud);
	}

	@Override
	public int getID() {
		return 0;
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

}
