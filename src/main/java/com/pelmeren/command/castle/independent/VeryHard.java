/*
 * Hardest strategy, listed only after the game is cleared: death rate +20, 30% power bonus, 7
 * extra items, treasure level +8, and 10000 gold per floor from each member.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class VeryHard implements IStrategy {

	@Override
	public int getDead() {
		return 20;
	}

	@Override
	public double getPower() {
		return 0.3;
	}

	@Override
	public double getEvil() {
		return 0.10;
	}

	@Override
	public double getGood() {
		return 0.05;
	}

	@Override
	public void execute() {

	}

	@Override
	public String getName() {
		// IndependentMenu.isStrategy matches this exact string to require signet bit 0x01.
		return "Lui The Last Battle";
	}

	@Override
	public int getCost() {
		return 10000;
	}

	@Override
	public int getItemCount() {
		return 7;
	}

	@Override
	public int getItemLV() {
		return 8;
	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.treasure_full_mp);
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
