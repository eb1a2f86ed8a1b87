/*
 * Pub command that calls the party's DivisionGold. When MParty.Extinct() reports true, it only
 * shows a message and leaves the gold untouched.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class DividGold extends CommandBase
{
	public DividGold()
	{
		super();
		_Text = Main.getRes(R.string.parry);
		_id = 3;
	}

	@Override
	public void execute()
	{
		if(MParty.Extinct())
			MessageBox.Show(Main.getRes(R.string.Type_F));
		else
			MParty.getParty().DivisionGold();
	}
}
