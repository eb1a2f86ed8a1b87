/*
 * Changes one equipment slot for the player. A first box lists six slot names, and a second box
 * lists the items the player can put in that slot plus a take-off entry. After any change the
 * equipment effects are recomputed and the screen is redrawn. Choosing an item with a special
 * power can, on a yes answer, apply that power once and remove the item from the player's items.
 */
package com.pelmeren.command.state;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.IItemType;
import com.pelmeren.item.Item;
import com.pelmeren.item.ItemTypeList;
import com.pelmeren.item.SpecialPower;
import com.pelmeren.job.Ninja;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class Equip extends StateCommand{
	
	public Equip(Player newPlayer){
		_Text = Main.getRes(R.string.Poison_needle);
		_id = 4;
		_player = newPlayer;
	}

	@Override
	public void execute() {		
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getRes(R.string.lad));
		newList.add(Main.getRes(R.string.not_sleep));
		newList.add(Main.getRes(R.string.temple_message));
		newList.add(Main.getRes(R.string.llb));
		newList.add(Main.getRes(R.string.is_sleeping));
		newList.add(Main.getRes(R.string.hof));
		int intListIndex = SelectBox.show(newList);
		// Set by the switch below, where list position i maps to type ID i+1. For example, the
		// fourth entry (index 3) gives type 4.
		IItemType SelectType = null;
		if (-1 < intListIndex){
			// Each case must match the list order built above; each type is looked up by its ID.
			switch(intListIndex){
				case 0:
					SelectType = ItemTypeList.getItemType(1);
					break;
				case 1:
					SelectType = ItemTypeList.getItemType(2);
					break;
				case 2:
					SelectType = ItemTypeList.getItemType(3);
					break;
				case 3:
					SelectType = ItemTypeList.getItemType(4);
					break;
				case 4:
					SelectType = ItemTypeList.getItemType(5);
					break;
				case 5:	
					SelectType = ItemTypeList.getItemType(6);
					break;
			}
			
			// A cursed item in the slot blocks any change, and having no equippable items gives a
			// different message. Only when neither applies is the item box shown.
			if (_player.getHaveItemList().isCursePart(SelectType)){
				MessageBox.ShowRes(R.string.powerful_force_1);
			}else if(!_player.getHaveItemList().existCanEquipItem(SelectType)){
				MessageBox.ShowRes(R.string.powerful_force_2);
			}else{
				ArrayList<String> newNameList = _player.getHaveItemList().GetEquipItemNameList(SelectType);
				ArrayList<Integer> newIDList = _player.getHaveItemList().GetEquipItemIDList(SelectType);
				// The name list and the ID list stay parallel. The take-off entry is added to
				// both, with -1 as its ID, so one index picks the same entry in each.
				newNameList.add(Main.getRes(R.string.powerful_force_3));
				newIDList.add(-1);
				intListIndex = SelectBox.show(newNameList);
				if (-1 != intListIndex){
					String strItemName = newNameList.get(intListIndex);
					// The take-off entry is recognised by its text, not by its -1 ID.
					if (strItemName.equals(Main.getRes(R.string.powerful_force_3))){
						_player.getHaveItemList().takeOffItem(SelectType);
					}else{
						// The slot is emptied first, then the chosen ID is equipped into it.
						_player.getHaveItemList().takeOffItem(SelectType);
						int intSelectItemID = newIDList.get(intListIndex);
						_player.getHaveItemList().equipItem(intSelectItemID,SelectType);
						if(useSpecialPower(strItemName,intSelectItemID)){
							_player.getHaveItemList().removeHaveItemID(intSelectItemID);
						}
					}
					// Runs after both take-off and equip, so the effects follow the new equipment.
					_player.setEquipEffect();
					MainWindow.getInstance().draw();
				}
			}
		}else{
			MainWindow.getInstance().draw();
		}
		
	}
	
	/**
	 * Returns true only when the item has a non-zero special power and the player answers yes, and
	 * the caller then removes the item. The power is applied through the switch, and a power ID
	 * that matches no case still returns true.
	 */
	private boolean useSpecialPower(String strName,int intItemId){
		boolean used = false;
		Item item = AllItem.getInstance().get(intItemId);
		if (item.getSpecialPowerID() !=0){
			if(MessageYesNoBox.Show(String.format(Main.getRes(R.string.take_back), strName))){
				switch (item.getSpecialPowerID()) {
					case SpecialPower.STR_UP:
						_player.getParameterList().getStr().inc();
						break;
					case SpecialPower.INT_UP:
						_player.getParameterList().getInt().inc();
						break;
					case SpecialPower.PIE_UP:
						_player.getParameterList().getPie().inc();
						break;
					case SpecialPower.VIT_UP:
						_player.getParameterList().getVit().inc();
						break;
					case SpecialPower.AGI_UP:
						_player.getParameterList().getAgi().inc();
						break;
					case SpecialPower.LUK_UP:
						_player.getParameterList().getLuk().inc();
						break;
					case SpecialPower.HP_UP:
						// Raises only the maximum HP, by the result of Dice.getValue(1,10,1).
						_player.getHP().setMax(_player.getHP().getMax()+Dice.getValue(1,10,1));
						break;
					case SpecialPower.ALL_HEAL:
						// Heals the whole party, not only this player.
						MParty.getParty().healFullHP();
						break;
					case SpecialPower.EXP_100000:
						_player.setEXP(_player.getEXP()+100000L);
						break;
					case SpecialPower.CLASS_CHANGE_NINJA:
						// The job changes first, then all equipment is taken off.
						_player.setJob(Ninja.getInstance());
						_player.TakeOffAllEquip();
						break;
				}
				used = true;
			}
		}
		return used;
	}	
}
