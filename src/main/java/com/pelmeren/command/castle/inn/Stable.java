/*
 * Free inn option: _cost stays 0 from InnBase, so the gold check passes for any non-negative gold,
 * and inn adds no heal or charge.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

public class Stable extends InnBase
{
	public Stable()
	{
		super();
		_Text = Main.getRes(R.string.change_class_not_found);
		_id = 1;
	}

	@Override
	public void execute()
	{
		super.execute();
	}

	@Override
	protected void inn(Player player)
	{
	}

}
