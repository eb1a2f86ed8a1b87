/*
 * Pub command that lets the user pick a party member and shows that member through
 * StateMenu.ShowStateInPub, then repaints the main window. An extinct party gets a message
 * instead.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase
{
	public Inspect()
	{
		super();
		_Text = Main.getRes(R.string.spell);
		_id = 2;
	}

	@Override
	public void execute()
	{
		if(MParty.Extinct())
			MessageBox.Show(Main.getRes(R.string.Type_F));
		else
		{
			Player player = PartyWindow.selectParty();
			StateMenu.ShowStateInPub(player);
			MainWindow.getInstance().draw();
		}
	}
}
