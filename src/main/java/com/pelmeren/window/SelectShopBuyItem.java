/*
 * Opens the shop buy list for one item type and player and returns the chosen entry's ID, or -1
 * when the loop does not end with ok.
 */
package com.pelmeren.window;

import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.IItemType;

public class SelectShopBuyItem extends CommandList{
	private static SelectShopBuyItem _lst = new  SelectShopBuyItem();
	private SelectShopBuyItem(){
		_key = COMMAND_KEY.ShopBuyItem;
	}
	
	/**
	 * インスタンスの取得
	 * @return
	 */
	static public SelectShopBuyItem getInstance(){
		return _lst;
	}
	
	/**
	 * アイテムリストから選択
	 * @return
	 */
	static public int selectShopItem(IItemType itemType, Player p){
		_lst.add(AllItem.getInstance().getShopBuyKind(itemType, p));
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.ShopBuyItem);
		int itemIndex = -1;
		Result _result = _lst.LoopKey();
		if (_result == Result.ok) {
			// Returns the ID of the entry under the cursor rather than the cursor position.
			itemIndex = _lst.get(_lst._ListIndex).getID();
		}
		MainWindow.hideWindow(b);
		return itemIndex;
	}
	
	@Override
	public void keyCancel() {
	}
}
