/*
 * Shop command that identifies an unidentified party item for half its cost, rounded down by
 * integer division: a cost of 25 charges 12. The item is chosen first and the paying member
 * second, so any member can pay. The item is marked identified right after the fee is deducted.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.SelectPartyItem;

public class Ident extends CommandBase
{
	public Ident()
	{
		super();
		_Text = Main.getRes(R.string.Intelligence);
		_id = 2;
	}

	@Override
	public void execute()
	{
		if(SelectPartyItem.existUnident())
		{
			HaveItem selItem = SelectPartyItem.selectShopUnident();
			if(selItem != null)
			{
				Player p = SelectParty.selectParty();
				MParty.SetCurrPlayer(p);
				if (p != null)
				{
					// The gold check uses the same halved cost that is charged below, so exactly
					// the fee is required.
					if (p.getGold() < selItem.getItem().getCost() / 2)
					{
						MessageBox.Show(String.format(Main.getRes(R.string.create_character), p.getGold()));
					}
					else
					{
						MessageBox.Show(Main.getRes(R.string.survivor_gets) + selItem.getItem().getName());
						p.decGold(selItem.getItem().getCost() / 2);
						selItem.setIdent();
					}
				}
			}
		}
		else
		{
			// Shown when existUnident finds no unidentified item in the party.
			MessageBox.Show(Main.getRes(R.string.sex));			
		}

	}
}
