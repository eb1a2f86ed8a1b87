/*
 * Pub command that moves a standby character into the active party. It refuses with a message when
 * the party is full or no one is on standby, and otherwise adds the chosen member, re-sorts and
 * reopens the pub window.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class AddParty extends CommandBase
{
	public AddParty()
	{
		super();
		_Text = Main.getRes(R.string.quit_party);
		_id = 0;
	}

	@Override
	public void execute()
	{
		if(MParty.getParty().IsFull())
			MessageBox.Show(Main.getRes(R.string.initialized));
		else
		{
			// Checked before selection so the standby picker is never opened on an empty list.
			if(AllMember.getStanbyParty().size() == 0)
				MessageBox.Show(Main.getRes(R.string.who));
			else
			{
				Player selPlayer = SelectMember.selectStanByParty();
				MParty.getParty().addParty(selPlayer);
				// Sorting runs after the add so the newcomer takes its ordered place before the
				// pub window is shown again.
				MParty.getParty().OrderSort();
				MainWindow.showWindow(COMMAND_KEY.PUP);
			}
		}
	}
}
