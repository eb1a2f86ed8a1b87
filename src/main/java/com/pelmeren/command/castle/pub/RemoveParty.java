/*
 * Pub command that removes a chosen member from the active party and repaints the main window.
 * When MParty reports the party extinct, it shows a message instead.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

public class RemoveParty extends CommandBase
{
	public RemoveParty()
	{
		super();
		_Text = Main.getRes(R.string.fight);
		_id = 1;
	}

	@Override
	public void execute()
	{
		if(MParty.Extinct())
			MessageBox.Show(Main.getRes(R.string.Type_F));
		else
		{
			Player player = PartyWindow.selectParty();
			MParty.getParty().RemoveMember(player);
			MainWindow.getInstance().draw();
		}
	}
}
