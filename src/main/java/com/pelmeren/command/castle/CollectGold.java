/*
 * Command that asks the player to pick a party member in the party window and has the current
 * party collect its gold onto that member.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.PartyWindow;

public class CollectGold extends CommandBase{
public CollectGold()
{
	_Text = Main.getRes(R.string.run);
	_id = 83;
}

@Override
public void execute() {
	Player p = PartyWindow.selectParty();
	// If nothing is picked, the selection is null and no gold moves.
	if(p!=null)
	{
		MParty.getParty().CollectGold(p);
	}
	}
}
