/*
 * Opens the training-ground status screen for a member chosen from all members. An empty roster,
 * or a member with both position and party number at -2, gets a message instead.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class Inspect extends CommandBase
{
	public Inspect()
	{
		_Text = Main.getRes(R.string.no_inspect_item);
		_id = 80;
	}

	public void execute()
	{
		if (AllMember.getInctance().size() == 0)
		{
			MessageBox.Show(Main.getRes(R.string.who));
			return;
		}

		Player p = SelectParty.selectAll();
		if (p != null)
		{
			if ((p.PartyPos == -2) & (p.PartyNo==-2))
			{
				MessageBox.Show(Main.getRes(R.string.full));
				return;
			}

			StateMenu.ShowStateInTraning(p);
		}
	}
}
