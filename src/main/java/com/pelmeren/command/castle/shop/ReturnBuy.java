/*
 * Back entry of the buy-kind list: it hides that window and reopens the shop, the same steps as
 * BuyItemKind's cancel.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;

public class ReturnBuy extends CommandBase
{
	public ReturnBuy()
	{
		super();
		_Text = Main.getRes("back");
		_id = 10;
	}

	@Override
	public void execute()
	{
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
