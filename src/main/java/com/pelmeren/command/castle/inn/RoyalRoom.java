/*
 * Most expensive inn room: once InnBase has checked condition and 500 gold and run the rest steps,
 * it heals 100 and charges 500.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

public class RoyalRoom extends InnBase
{
	public RoyalRoom()
	{
		super();
		_Text = Main.getRes(R.string.expeditionary_not_change_name);
		_id = 5;
		_cost = 500;
	}

	@Override
	protected void inn(Player player)
	{
		player.getHP().heal(100);
		player.decGold(_cost);
	}

}
