/*
 * Rests the whole party at no cost. For every member who can act, it runs the same aging, level-up
 * and inn-rest steps that InnBase runs.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class StableAll extends CommandBase
{
	public StableAll()
	{
		super();
		_Text = Main.getRes(R.string.change_class_same);
		_id = 0;
	}

	@Override
	public void execute()
	{
		for(Player p : MParty.getParty())
		{
			// Members who cannot act are skipped silently, while InnBase shows a message in that
			// case.
			if(p.getBadState().canAction())
			{
				MessageBox.Show(p.getName() + Main.getRes(R.string.treasure_rejuvenator));
				p.aging();
				p.LVUp();
				p.RestInn();
			}
		}
	}
}
