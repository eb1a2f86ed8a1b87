/*
 * Defines player-only data: marks and rips counters, items, enchant and protection families, trap
 * and treasure inspection results, magic points, level changes and maze position. The trap effects
 * in this package call isExeTrap before they act.
 */
package com.pelmeren.character;

import com.pelmeren.Locate;
import com.pelmeren.family.FamilyList;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public interface IPlayer{
	public abstract int getMarks();
	public abstract int getRips();
	public abstract HaveItemList getHaveItemList();
	public abstract FamilyList getEnchant();
	public abstract FamilyList getProtection();
	public abstract Trap getInspectTrap();
	public abstract Treasure getInspectTreasureType();
	public abstract void setMarks(int newValue);
	public abstract void setRips(int newValue);
	public abstract void setHaveItemList(HaveItemList newValue);
	public abstract void setEnchant(FamilyList newValue);
	public abstract void setProtection(FamilyList newValue);
	public abstract void setInspectTrap(Trap newValue);
	public abstract void setInspectTreasureType(Treasure newValue);
	public abstract int getRemoveTrapValue();
	public abstract void addMarks(int value);
	public abstract int getUseItemID();
	public abstract void setUseItemID(int newValue);
	public abstract StringBuffer getTempleListString();
	/**
	 * These report whether an inspection result has been recorded, as opposed to the result
	 * itself.
	 */
	public abstract boolean isInspectedTrap();
	public abstract boolean isInspectedTreasureType();
	/**
	 * Checks for points of a kind and level; decMp spends them, so callers should check existMp
	 * first.
	 */
	public abstract boolean existMp(int  kind,int lv);
	public abstract void decMp(int  kind,int lv);
	public abstract void addRips(int value);
	public abstract void LVUp();
	public abstract void DrinLV(int i);
	/**
	 * Gates ExplodingBox and GusBomb, which do nothing to the player when this returns false.
	 */
	public abstract boolean isExeTrap();
	public abstract Locate getLocate();
	public abstract void setLocate(Locate newValue);
}
