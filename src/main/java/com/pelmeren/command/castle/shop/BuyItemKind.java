/*
 * Shop menu listing the item categories plus a back entry; choosing a category runs a purchase
 * loop for the current player that Buy set. Each round the player picks an item, then the price
 * and inventory room are checked, and the item is added, paid for and removed from shop stock. The
 * loop ends when the selection id is negative, when a check fails, or when the category runs out
 * for this player. Cancel, and a category with no stock, return to the shop window.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.item.Accessory;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Armor;
import com.pelmeren.item.Gauntlet;
import com.pelmeren.item.Helm;
import com.pelmeren.item.IItemType;
import com.pelmeren.item.Item;
import com.pelmeren.item.Shield;
import com.pelmeren.item.UseItem;
import com.pelmeren.item.Weapon;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectShopBuyItem;

import java.util.ArrayList;

public class BuyItemKind extends CommandList
{
	public BuyItemKind()
	{
		super();
		_key = COMMAND_KEY.ShopBuyKind;
		// Each category object is both a menu row and, once cast in keyEnter, the IItemType filter
		// for shop stock.
		this.add(new Weapon());
		this.add(new Shield());
		this.add(new Armor());
		this.add(new Helm());
		this.add(new Gauntlet());
		this.add(new Accessory());

		this.add(new UseItem());
		this.add(new ReturnBuy());
	}

	@Override
	public void keyEnter()
	{
		// The back entry is told apart by its type.
		if (get(_ListIndex) instanceof ReturnBuy)
		{
			get(_ListIndex).execute();
		}
		else if(-1 < _ListIndex)
		{
			// Every entry other than ReturnBuy is cast to IItemType, so a new entry must implement
			// it or be handled in the branch above.
			IItemType itemType = (IItemType)get(_ListIndex);
			ArrayList<ICommand> itemlist = AllItem.getInstance().getShopBuyKind(itemType);
			// With nothing of this kind in stock, a message is shown and control falls back to the
			// shop window.
			if (itemlist.size() == 0)
			{
				MessageBox.Show(Main.getRes(R.string.swaped));
				MainWindow.hideWindow();
				MainWindow.showWindow(COMMAND_KEY.SHOP);
			}
			else
			{
				Player p = MParty.GetCurrPlayer();
				// keep buying until the player cancels or this kind is sold out
				int newItemID = SelectShopBuyItem.selectShopItem(itemType , p);
				// Any id below 0 from the selection window ends the loop.
				while(-1 < newItemID)
				{
					Item i = AllItem.getInstance().get(newItemID);
					// Gold is checked before inventory room; either failure shows its message and
					// ends the whole purchase loop.
					if(p.getGold() < i.getCost())
					{
						MessageBox.Show(String.format(Main.getRes(R.string.create_character), p.getGold()));
						return;
					}
					if(!p.getHaveItemList().isAddItem())
					{
						MessageBox.Show(Main.getRes(R.string.who_with));
						return;
					}
					else
					{
						MessageBox.Show(i.getName() + Main.getRes(R.string.name));
						// The item is added first, then its cost is taken and the shop stock entry
						// for its id is removed.
						p.getHaveItemList().addHaveItem(newItemID, false, false, true, i.getCanEquip(p));
						p.decGold(i.getCost());
						AllItem.getInstance().RemoveShopItem(i.getID());
						// This recount passes the player, unlike the first lookup, and stops the
						// loop instead of reopening an empty selection.
						if(AllItem.getInstance().getShopBuyKind(itemType ,  p).size() == 0)
							return;
						newItemID = SelectShopBuyItem.selectShopItem(itemType , p);
					}
				}
			}
		}
	}

	@Override
	public void keyCancel()
	{
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
