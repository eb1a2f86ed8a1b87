/*
 * Inn command list bound to COMMAND_KEY.INN: init adds the two free stable options, then the four
 * paid rooms in rising price order (10, 50, 100, 500), then a return entry. Cancel also goes back
 * to the castle.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class InnMenu extends CommandList
{

	@Override
	public void keyCancel()
	{
		new ReturnCastle().execute();
	}

	public InnMenu()
	{
		super();
		_key = COMMAND_KEY.INN;
	}

	@Override
	public void init()
	{
		super.init();
		this.add(new StableAll());
		this.add(new Stable());
		this.add(new Cots());
		this.add(new Economy());
		this.add(new SuiteRoom());
		this.add(new RoyalRoom());
		this.add(new ReturnCastle());
	}

}
