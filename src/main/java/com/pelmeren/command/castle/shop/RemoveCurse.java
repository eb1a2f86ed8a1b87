/*
 * Shop command that removes a cursed item for its full cost. The item is picked first, then a
 * paying member. After payment, the item is deleted from the item list of the player that
 * SelectPartyItem.getPlayer() returns, so it is gone rather than kept uncursed.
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

public class RemoveCurse extends CommandBase
{
	public RemoveCurse()
	{
		super();
		_Text = Main.getRes(R.string.Piety);
		_id = 3;
	}

	@Override
	public void execute()
	{
		if(SelectPartyItem.existShopCurse())
		{
			HaveItem selItem = SelectPartyItem.selectShopCurse();
			if(selItem != null)
			{
				Player p = SelectParty.selectParty();
				MParty.SetCurrPlayer(p);
				if (p != null)
				{
					// The full item cost is required here, while identifying charges only half.
					if (p.getGold() < selItem.getItem().getCost())
					{
						MessageBox.Show(String.format(Main.getRes(R.string.create_character), p.getGold()));
					}
					else
					{
						MessageBox.Show(Main.getRes(R.string.race));
						p.decGold(selItem.getItem().getCost());
						// Removing the curse also removes the item from its holder's inventory.
						SelectPartyItem.getPlayer().getHaveItemList().RemoveHaveItem(selItem);
					}
				}
			}
		}
		else
		{
			// Shown when existShopCurse finds no cursed item to remove.
			MessageBox.Show(Main.getRes(R.string.alignment));
		}
	}
}
