package com.pelmeren.item;

/**
 * One shop entry: an item ID and its stock count.
 */
public class ShopItem {
	public int ID = 0;//アイテムID
	public int Count = 0;//個数
	//インスタンスを生成
	//引数は、アイテムIDと在庫数
	public ShopItem(int _id, int _count){
		this.ID = _id;
		this.Count = _count;
	}
}
