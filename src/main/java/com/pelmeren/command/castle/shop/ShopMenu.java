/*
 * Shop command list under COMMAND_KEY.SHOP: buy, sell, identify and curse removal, then inspect
 * and gold commands from the castle package, then return. Cancel hides this window and shows the
 * castle, the same steps ReturnCastle takes.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.CollectGold;
import com.pelmeren.command.castle.DivisionGold;
import com.pelmeren.command.castle.Inspect;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class ShopMenu extends CommandList
{
	public ShopMenu()
	{
		super();
		_key = COMMAND_KEY.SHOP;
	}

	@Override
	public void init()
	{
		super.init();
		this.add(new Buy());
		this.add(new Sell());
		this.add(new Ident());
		this.add(new RemoveCurse());
		// This Inspect is the castle package's class, not the pub's Inspect in this document.
		this.add(new Inspect());
		this.add(new CollectGold());
		this.add(new DivisionGold());
		this.add(new ReturnCastle());
	}

	@Override
	public void keyCancel()
	{
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

}
