/*
 * Builds one fixed list of the nine item type objects when the class loads, then looks types up in
 * it by numeric ID or by display name. Both lookups scan in insertion order and return the first
 * match, or null when nothing matches.
 */
package com.pelmeren.item;

import java.util.ArrayList;

public class ItemTypeList extends ArrayList<IItemType>{
	/**
	 * Created during class initialization. Instance fields are initialized before the constructor
	 * body runs, so each add receives an already built type.
	 */
	private static ItemTypeList _List = new ItemTypeList();
	private IItemType _weapon = new Weapon();//武器
	private IItemType _shield = new Shield();//盾
	private IItemType _armor = new Armor();//鎧
	private IItemType _helm = new Helm();//兜
	private IItemType _gauntlet = new Gauntlet();//小手
	private IItemType _accessory = new Accessory();//アクセサリ
	private IItemType _useItem = new UseItem();//消費アイテム
	private IItemType _event = new Event();//イベント
	private IItemType _music = new Music();//楽器
	
	private ItemTypeList(){
		this.add(_weapon);
		this.add(_shield);
		this.add(_armor);
		this.add(_helm);
		this.add(_gauntlet);
		this.add(_accessory);
		this.add(_useItem);
		this.add(_event);
		this.add(_music);
	}
	/**
	 * 番号からアイテムタイプを取得
	 * @param id
	 * @return
	 */
	public static IItemType getItemType(int id){
		// Linear scan: getItemType(9) returns the Music instance, and an ID that no type has
		// returns null.
		for (IItemType type : _List){
			if (type.getID() == id)
				return type;
		}
		//該当なし
		return null;
	}
	
	/**
	 * 文字列からアイテムタイプを取得
	 * @param name
	 * @return
	 */
	
	public static IItemType getItemType(String name){
		for (IItemType type : _List){
			// Names are resource text, so a match depends on the loaded resources, and a type
			// whose getName is null throws here.
			if (type.getName().equals(name))
				return type;
		}
		//該当なし
		return null;
	}
}
