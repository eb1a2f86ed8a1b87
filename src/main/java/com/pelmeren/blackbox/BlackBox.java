/*
 * Keeps the shared stock: gold clamped between 0 and 999999999, event item IDs without duplicates,
 * and a key list. Material counts live in the MaterialList singleton, not in this object.
 */
package com.pelmeren.blackbox;

import com.pelmeren.Main;
import com.pelmeren.compose.Material;
import com.pelmeren.compose.MaterialList;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class BlackBox 
{
	private MaterialList MaterialStock;
	
	private int _gold;
	private static final int MAX_GOLD=999999999;
	
	private KeyList _KeyList;
	
	public BlackBox()
	{
		this.MaterialStock=MaterialList.getInstance();
	}
	
	/**
	 * 素材の所持数を1増やす
	 * @param id 素材のID
	 */
	public void addMaterialStock(int id)
	{
		// When canAdd is false the count stays the same, and a message box shows the material name
		// followed by a resource string.
		Material m=(Material)MaterialList.getInstance().get(id);
		if(m.canAdd())
			m.incCount();
		else
			//素材の数が一杯で入らないことを通知
			
			MessageBox.Show(m.getName()+Main.getRes(R.string.monster_battle_command_attack));
	}
	public void addGold(int gold)
	{
		// Clamped at both ends: holding 999999990 and adding 20 gives 999999999, and holding 50
		// and adding -80 gives 0.
		if(MAX_GOLD<_gold+gold)
			_gold=MAX_GOLD;
		else if(_gold+gold<0)
			_gold=0;
		else
			_gold+=gold;

	}
	public int getGold()	{return _gold;}
	/**
	 * 所持しているＧＯＬＤの額を引数の値以上持っているか判断
	 * @param gold
	 * @return　引数の値以上ＧＯＬＤ所持ならtrue
	 */
	public boolean hasGold(int gold)
	{
		return gold<=_gold;
	}

	private ArrayList<Integer> _EventItemID = new ArrayList<Integer>();
	/**
	 * イベント用アイテム
	 * @param id
	 */
	public boolean hasEventItem(Integer id)
	{
		return _EventItemID.contains(id);
	}
	
	public void addEventItem(Integer id)
	{
		// A duplicate add is ignored, so one removal clears an ID.
		if(!_EventItemID.contains(id))
			_EventItemID.add(id);
	}
	public void removeEventItem(Integer id)
	{
		// Because the parameter is an Integer, the remove(Object) overload runs, so this matches
		// by value, not by index.
		_EventItemID.remove(id);
	}
	public KeyList getKeyList()	{	return _KeyList;}


	
	
}
