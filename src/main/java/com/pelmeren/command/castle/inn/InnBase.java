package com.pelmeren.command.castle.inn;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * Shared flow for paid inn rooms; subclasses supply only the room-specific heal through inn() and
 * its price in _cost.
 */
abstract public class InnBase extends CommandBase
{
	/** The room's price; a member with less gold is turned away before the rest. */
	protected int _cost = 0;

	@Override
	public void execute()
	{
		Player player = PartyWindow.selectParty();
		// A null selection means the player backed out, so nothing happens.
		if(player != null)
		{
			if(!player.getBadState().canAction())
				MessageBox.Show(Main.getRes(R.string.treasure_power_up));
			else if(player.getGold() < _cost)
				MessageBox.Show(String.format(Main.getRes(R.string.create_character), player.getGold()));
			else
			{
				// Order matters: aging, level-up and RestInn run before the room's own heal and
				// charge.
				MessageBox.Show(player.getName() + Main.getRes(R.string.treasure_rejuvenator));
				player.aging();
				player.LVUp();
				player.RestInn();
				inn(player);
			}
		}
	}
	
	protected abstract void inn(Player player);
}
