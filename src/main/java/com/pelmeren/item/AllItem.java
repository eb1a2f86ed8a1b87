/*
 * Holds every item read from the item.dat asset as one shared list, and tracks each item's shop
 * stock, including saving and restoring that stock as text. Item ids serve directly as list
 * indexes, so an item's position must equal its id. The shop queries keep items with positive
 * stock whose type is exactly the same class as the one given.
 */
package com.pelmeren.item;

import android.content.Context;

import com.pelmeren.character.Player;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllItem extends ArrayList<Item>{

	private static final long serialVersionUID = 1L;

	private static AllItem _AllItem = new AllItem();

	private AllItem(){

	}

	public static AllItem getInstance(){
		return _AllItem;
	}

	/**
	 * Load sets this to the id of the last line read.
	 */
	public static int LastID = 0;

	/**
	 * Writes each in-stock item as "id,count,"; for example, ids 2 and 7 with stock 5 and 1 give
	 * "2,5,7,1,". On reading, split drops the empty part after the trailing comma.
	 */
	public static StringBuilder getShopItemCount() {
		StringBuilder s = new StringBuilder("");
		for (Item i : _AllItem) {
			if (i.getShopStockCount() > 0) {
				s.append(i.getID() + "," + i.getShopStockCount() + ",");
			}
		}
		return s;
	}

	// Input is a flat list of "id,count" pairs
	public static void setShopItemCount(String s) {
		// Pairs are read two at a time, so an odd count makes the second parseInt read past the
		// array. An empty text (no item in stock) holds no pair.
		String[] ss = s.isEmpty() ? new String[0] : s.split("\\Q,\\E");
		for (int i = 0;i < ss.length ; i++) {
			Item itm = _AllItem.get(Integer.parseInt(ss[i]));
			itm.setShopStockCount(Integer.parseInt(ss[++i]));
		}
	}

	public void addShopItem(int newID){
		Item i = _AllItem.get(newID);
		// An item whose stock is negative never gains more.
		if(i.getShopStockCount() >= 0 ){
			i.addShopStockCount();
		}
	}

	public void RemoveShopItem(int newID) {
		Item i = _AllItem.get(newID);
		i.decShopStockCount();
	}

	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType) {
		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		for (Item i : _AllItem) {
			if(i.getShopStockCount() > 0) {
				if (i.getItemType().getClass() == ItemType.getClass()){
					newList.add(i);
				}
			}
		}
		return newList;
	}

	/**
	 * Returns display rows built from each item's shop line for the given player, each tagged with
	 * the item's id.
	 */
	public ArrayList<ICommand> getShopBuyKind(IItemType ItemType, Player p) {
		ArrayList<ICommand> newList = new ArrayList<ICommand>();
		for (Item i : _AllItem) {
			if(i.getShopStockCount() > 0) {
				if (i.getItemType().getClass() == ItemType.getClass()){
					StringBuilder s = i.getShopListString(p);
					newList.add(new Empty(s.toString(),i.getID()));
				}
			}
		}
		return newList;
	}

	public ArrayList<Integer> getShopBuyKindId(IItemType ItemType) {
		ArrayList<Integer> newList = new ArrayList<Integer>();
		for (Item i : _AllItem) {
			if(i.getShopStockCount() > 0) {
				if (i.getItemType().getClass() == ItemType.getClass()){
					newList.add(i.getID());
				}
			}
		}
		return newList;
	}


	public void Load(Context context){
		try {
			String FileName = "item.dat";

			InputStream fileInputStream = context.getAssets().open(FileName);
			// The asset is read as Shift_JIS; each line is split on commas and becomes one Item,
			// kept in file order.
			BufferedReader in = new BufferedReader(new InputStreamReader( fileInputStream , "Shift_JIS"));
			for (;;) {
				String readString = in.readLine();
				if( readString == null ){
					break;
				}else{
					String[] ItemData = readString.split("\\Q,\\E");
					Item newItem = new Item(ItemData);
					_AllItem.add(newItem);
				}
			}
			fileInputStream.close();
		} catch (IOException e) {

		}
		LastID = _AllItem.get(_AllItem.size()-1).getID();
	}

}
