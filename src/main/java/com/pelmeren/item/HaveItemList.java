/*
 * Holds a character's carried items and derives stats from the equipped ones. Stat queries (ST,
 * defence, AC, regeneration, protection, enchant) each walk the list and combine only entries
 * whose isEquip is true. Filter methods build new HaveItemList instances holding the same HaveItem
 * objects, so a change to an entry shows in both lists. getIDListString writes IDs and states
 * padded to a fixed width.
 */
package com.pelmeren.item;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.attribute.DefenceList;
import com.pelmeren.character.Player;
import com.pelmeren.family.FamilyList;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class HaveItemList extends ArrayList<HaveItem> {
	/**
	 * Upper bound read by isAddItem and used as the pad width in getIDListString; the add methods
	 * themselves do not check it.
	 */
	public final static int MaxHaveCount = 10;

	private static final long serialVersionUID = 1L;

	public HaveItemList() {
		super();
	}

	public void AddHaveItem(final int newID, final int newState) {
		this.add(new HaveItem(newID, newState));
	}

	public int getST() {
		Item i = this.getEquipWeapon();
		if (i == null) {
			return 0;
		} else {
			return i.getST();
		}
	}

	/**
	 * Returns the first equipped entry in slot 1, so with several only the earliest in list order
	 * counts; null when none.
	 */
	public Item getEquipWeapon() {
		for (HaveItem h : this) {
			// equip position 1 is the weapon slot
			if ((h.isEquip()) && (h.getEquipPosition().getID() == 1)) {
				return h.getItem();
			}
		}
		return null;
	}

	public boolean isAddItem() {
		return this.size() < MaxHaveCount;
	}

	/**
	 * Picks one entry by dice roll and removes it unless its item type ID is 8; returns false for
	 * an empty list or a protected pick, with no reroll.
	 */
	public boolean breakRandom() {
		if (this.size() == 0) {
			return false;
		} else {
			int	intIndex = Dice.getValue(1, this.size(), -1);
			Item	itm = this.get(intIndex).getItem();
			// item type 8 cannot be broken
			if (itm.getItemType().getID() == 8) {
				return false;
			} else {
				// The name is read and shown before removal, since afterwards the index would
				// point at another entry or past the end.
				MessageBox.Show(this.get(intIndex).getName() + Main.getRes(R.string.custom_space));
				this.RemoveHaveItem(intIndex);
				return true;
			}
		}
	}

	/**
	 * Starts from a reset DefenceList and adds each equipped item's defence values; with nothing
	 * equipped the reset values are returned.
	 */
	public DefenceList getDefence() {
		DefenceList _DefenceList = new DefenceList();
		_DefenceList.resetAll();
		for (HaveItem h : this) {
			if (h.isEquip()) {
				DefenceList d = h.getItem().getDefenceList();
				_DefenceList.addValue(d);
			}
		}
		return _DefenceList;
	}

	public FamilyList getProtection() {
		FamilyList _pro = new FamilyList();
		for (HaveItem h : this) {
			if (h.isEquip()) {
				_pro.putAll(h.getItem().getProtection());
			}
		}
		return _pro;
	}

	public FamilyList getEnchant() {
		FamilyList _enc = new FamilyList();
		for (HaveItem h : this) {
			if (h.isEquip()) {
				_enc.putAll(h.getItem().getEnchant());
			}
		}
		return _enc;
	}

	public int getRegeneration() {
		int r = 0;
		for (HaveItem h : this) {
			if (h.isEquip()) {
				r += h.getItem().getRejene();
			}
		}
		return r;
	}

	/**
	 * Applies e to every entry, equipped or not, and sums the returned ints.
	 */
	private int executeAll(IHaveItemExecute e) {
		int intResult = 0;
		for (HaveItem i : this) {
			intResult += e.Execute(i);
		}
		return intResult;
	}

	public int getTotalAC() {
		int r = 0;
		for (HaveItem h : this) {
			if (h.isEquip()) {
				r += h.getItem().getAC();
			}
		}

		return r;
	}

	/**
	 * Equips only the first entry whose item ID matches; later entries with the same ID are left
	 * alone, and no match does nothing.
	 */
	public void equipItem(int newID, IItemType newTypeID) {
		for (HaveItem h : this) {
			if (h.getItem().getID() == newID) {
				h.Equip(newTypeID);
				break;
			}
		}
	}

	public void takeOffAllEquip() {
		executeAll(new TakeOffEquip());
	}

	public void setCanEquip(Player c) {
		for (HaveItem h : this) {
			h.setCanEquip(c);
		}
	}

	/**
	 * Calls TakeOff on every entry of the given type, not just the first.
	 */
	public void takeOffItem(IItemType newTypeID) {
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newTypeID.getID()) {
				h.TakeOff();
			}
		}
	}

	public HaveItemList getDropItemList() {
		HaveItemList newList = new HaveItemList();
		for (HaveItem h : this) {
			// Each flag clears the bit, so i stays 1 only for items not cursed, not equipped and
			// not of Event type.
			int i = h.isCurse() ? 0 : 1;
			i &= h.isEquip() ? 0 : 1;
			i &= (h.getItem().getItemType() instanceof Event) ? 0 : 1;
			if (i != 0) {
				newList.add(h);
			}
		}
		return newList;
	}

	public ArrayList<String> GetEquipItemNameList(IItemType newTypeID) {
		ArrayList<String>  newList = new ArrayList<String>();
		for (HaveItem h : this) {
			if ((h.getItem().getItemType().getID() == newTypeID.getID()) && (h.canEquip())) {
				newList.add(h.getName());
			}
		}

		return newList;
	}

	public ArrayList<Integer> GetEquipItemIDList(IItemType newTypeID) {
		ArrayList<Integer> newList = new ArrayList<Integer>();
		for (HaveItem h : this) {
			if ((h.getItem().getItemType().getID() == newTypeID.getID()) && (h.canEquip())) {
				newList.add(h.getItem().getID());
			}
		}
		return newList;
	}

	public boolean existHaveItem(int intID) {
		boolean blnResult = false;
		for (HaveItem h : this) {
			if (h.getItem().getID() == intID) {
				blnResult = true;
				break;
			}
		}
		return blnResult;
	}

	public boolean existCanEquipItem(IItemType newTypeID) {
		boolean blnResult = false;
		for (HaveItem h : this) {
			if ((h.getItem().getItemType().getID() == newTypeID.getID()) && (h.canEquip())) {
				blnResult = true;
				break;
			}
		}
		return blnResult;
	}

	public boolean isCurse() {
		for (HaveItem h : this) {
			if (h.isCurse()) {
				return true;
			}
		}
		return false;
	}

	public int getEquipCount() {
		int intCount = 0;
		for (HaveItem h : this) {
			if (h.isEquip()) {
				intCount++;
			}
		}
		return intCount;
	}

	public boolean isCursePart(IItemType newTypeID) {
		boolean blnResult = false;

		for (HaveItem h : this) {
			if ((h.getItem().getItemType().getID() == newTypeID.getID()) && (h.isCurse())) {
				blnResult = true;
				break;
			}
		}

		return blnResult;
	}

	public HaveItemList getCanTrade() {
		HaveItemList result = new HaveItemList();
		for (HaveItem i : this) {
			// The non-short-circuit | evaluates both flags; an item is kept only when it is
			// neither cursed nor equipped.
			if (!(i.isCurse() | i.isEquip())) {
				result.add(i);
			}
		}
		return result;
	}

	public HaveItemList getEquipItemList(IItemType newTypeID) {
		HaveItemList newList = new HaveItemList();
		for (HaveItem h : this) {
			if (h.getItem().getItemType().getID() == newTypeID.getID()) {
				newList.add(h);
			}
		}
		return newList;
	}

	public void addHaveItem(int newID, boolean newIsEquip, boolean newIsCurse, boolean newIsIdent, boolean newIsCanEquip) {
		this.add(new HaveItem(newID, newIsEquip, newIsCurse, newIsIdent, newIsCanEquip));
	}

	public void RemoveHaveItem(int index) {
		this.remove(index);
	}

	/**
	 * Breaking right after remove stops the for-each before its iterator advances over the changed
	 * list; only the first match is removed.
	 */
	public void removeHaveItemID(int intID) {
		for (HaveItem h : this) {
			if (h.getItem().getID() == intID) {
				this.remove(h);
				break;
			}
		}
	}

	public void RemoveHaveItem(HaveItem h) {
		this.remove(h);
	}

	/**
	 * Writes all IDs, then all states, each quoted with a trailing comma, padded with '-1' IDs and
	 * '0' states up to MaxHaveCount; e.g. IDs 5, 7 with states 1, 0 give '5','7', eight '-1', then
	 * '1','0', eight '0'.
	 */
	public String getIDListString()	{
		StringBuilder _id = new StringBuilder("");
		StringBuilder _state = new StringBuilder("");
		StringBuilder _result = new StringBuilder("");
		int _count = 0;

		for (HaveItem i : this) {
			_count++;
			_id.append("'" + i.getItem().getID() + "',");
			_state.append("'" + i.getState() + "',");
		}
		for (int i = _count; i < MaxHaveCount; i++) {
			_id.append("'-1',");
			_state.append("'0',");
		}
		_result.append(_id);
		_result.append(_state);

		return _result.toString();
	}
}
