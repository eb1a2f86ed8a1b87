package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

public class Cots extends InnBase
{
	public Cots()
	{
		super();
		// Inn room that heals 10 HP for 10 gold, on top of the shared rest in InnBase.
		_Text = Main.getRes(R.string.change_class_ok);
		_id = 2;
		_cost = 10;
	}

	@Override
	protected void inn(Player player)
	{
		// The heal is applied before gold is taken; InnBase has checked the gold.
		player.getHP().heal(10);
		player.decGold(_cost);
	}

}
