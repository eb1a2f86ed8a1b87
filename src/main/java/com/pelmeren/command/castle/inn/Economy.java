/*
 * Paid inn room: after InnBase's condition and gold checks and rest steps, it heals the chosen
 * member 20 and takes 50 gold.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

public class Economy extends InnBase
{
	public Economy()
	{
		super();
		_Text = Main.getRes(R.string.changed);
		_id = 3;
		_cost = 50;
	}
	
	@Override
	protected void inn(Player player)
	{
		player.getHP().heal(20);
		player.decGold(_cost);
	}
}
