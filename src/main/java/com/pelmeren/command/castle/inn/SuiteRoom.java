/*
 * Mid-priced inn room: after InnBase's checks and rest steps, it heals 50 and deducts the 100 gold
 * price.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

public class SuiteRoom extends InnBase
{
	public SuiteRoom()
	{
		super();
		_Text = Main.getRes(R.string.change_name);
		_id = 4;
		_cost = 100;
	}

	@Override
	protected void inn(Player player)
	{
		player.getHP().heal(50);
		player.decGold(_cost);
	}

}
