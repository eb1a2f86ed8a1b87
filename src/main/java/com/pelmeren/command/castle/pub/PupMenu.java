/*
 * Pub command list under COMMAND_KEY.PUP offering add, remove, inspect, gold division and return;
 * cancel runs ReturnCastle, the same action as its last entry.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

public class PupMenu extends CommandList
{

	@Override
	public void keyCancel()
	{
		new ReturnCastle().execute();
	}

	public PupMenu()
	{
		super();
		_key = COMMAND_KEY.PUP;
	}

	@Override
	public void init()
	{
		super.init();
		this.add(new AddParty());
		this.add(new RemoveParty());
		this.add(new Inspect());
		this.add(new DividGold());
		this.add(new ReturnCastle());
	}

}
