/*
 * Shop command that sells a party item for half its cost, rounded down; the gold goes to whoever
 * SelectPartyItem reports as the item's player. Non-cursed items are put back into shop stock by
 * id, while cursed ones are only dropped from the inventory.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItem;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class Sell extends CommandBase
{
	public Sell()
	{
		super();
		_Text = Main.getRes(R.string.Strength);
		_id = 1;
	}

	@Override
	public void execute()
	{
		// setShopSell returns a count of sellable items; zero or less skips selection and only
		// shows a message.
		int intCount = SelectPartyItem.setShopSell();
		if (intCount > 0)
		{
			HaveItem h = SelectPartyItem.selectShopSell();
			if (h != null)
			{
				Player p = SelectPartyItem.getPlayer();
				MParty.SetCurrPlayer(p);
				MessageBox.Show(h.getName() + Main.getRes(R.string.job));
				p.addGold(h.getItem().getCost() / 2);
				if (!h.getItem().isCurse())
					AllItem.getInstance().addShopItem(h.getItem().getID());
				p.getHaveItemList().RemoveHaveItem(h);
			}
		}
		else
		{
			MessageBox.Show(Main.getRes(R.string.keep_character));
		}
	}
}
