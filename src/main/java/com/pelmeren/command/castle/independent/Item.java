/*
 * Purpose choice weighted toward items: getBaseBootyItem adds half the floor's base item count,
 * while gold and experience each get only 5% of their base; name and command text share one
 * resource.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Main;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;

public class Item implements IPurpose {

	@Override
	public String getName() {
		return Main.getRes(R.string.expeditionary_not_change_class);
	}

	@Override
	public double getGold() {
		return 0.05;
	}

	@Override
	public double getExp() {
		return 0.05;
	}

	@Override
	public double getItem() {
		return 0.5;
	}

	@Override
	public void execute() {

	}

	@Override
	public String getCommandText() {
		return Main.getRes(R.string.expeditionary_not_change_class);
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
