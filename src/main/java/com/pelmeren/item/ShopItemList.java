/*
 * A single shared, initially empty list of ShopItem entries, created once in a static block and
 * reached through getInstance.
 */
package com.pelmeren.item;

import java.util.ArrayList;

public class ShopItemList extends ArrayList<ShopItem> {
	private static final long serialVersionUID = 1L;
	private static ShopItemList _ShopItemList;
	private ShopItemList(){
		super();
	}
	static{
		_ShopItemList = new ShopItemList();
	}
	
	public static ShopItemList getInstance(){
		return _ShopItemList;
	}
}
