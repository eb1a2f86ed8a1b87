/*
 * Shop command that picks a party member and refuses with a message when their item list cannot
 * take another item. Otherwise it records that member as the current player and opens the buy-kind
 * window.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

public class Buy extends CommandBase
{

	public Buy()
	{
		super();
		_Text = Main.getRes(R.string.is_attack);
		_id = 0;
	}

	@Override
	public void execute()
	{
		Player p = PartyWindow.selectParty();
		if(p != null)
		{
			if(!p.getHaveItemList().isAddItem())
			{
				MessageBox.Show(Main.getRes(R.string.who_with));
			}
			else
			{
				// BuyItemKind reads the buyer back through MParty.GetCurrPlayer, so this must be
				// set before that window opens.
				MParty.SetCurrPlayer(p);
				MainWindow.showWindow(COMMAND_KEY.ShopBuyKind);
				MainWindow.getInstance().draw();
			}
		}
	}
}
