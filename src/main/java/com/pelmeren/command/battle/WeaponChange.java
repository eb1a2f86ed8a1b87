/*
 * Lets a player swap or remove the equipped item of one item type during battle, through a
 * selection box that lists the equippable items plus a remove entry. A cursed item in that slot,
 * or having nothing equippable, blocks the change and shows a message instead. After a choice,
 * equipment effects are recomputed and the main window is redrawn.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.IItemType;
import com.pelmeren.item.ItemTypeList;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class WeaponChange extends CommandBase implements IBattleBase{

	public WeaponChange() {
		_Text = Main.getRes(R.string.boltac_messege_board_3);
		_id = 14;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public int execute(Player player) {
		// The item type is looked up by the text of a resource string, so which slot this command
		// changes depends on that resource.
		IItemType SelectType = ItemTypeList.getItemType(Main.getRes(com.pelmeren.ofmo.f.R.string.item_type));
		if(player.getHaveItemList().isCursePart(SelectType)){
			MessageBox.Show(Main.getRes(R.string.powerful_force_1));
		}else if(!player.getHaveItemList().existCanEquipItem(SelectType)){
			MessageBox.Show(Main.getRes(R.string.powerful_force_2));
		}else{
			ArrayList<String> newNameList=player.getHaveItemList().GetEquipItemNameList(SelectType);
			ArrayList<Integer> newIDList=player.getHaveItemList().GetEquipItemIDList(SelectType);
			// The remove entry is added last to both lists, with -1 as its ID, so names and IDs
			// stay at matching indexes.
			newNameList.add(Main.getRes(R.string.powerful_force_3));
			newIDList.add(-1);
			int intListIndex = SelectBox.show(newNameList);
			// When SelectBox.show returns -1, nothing is changed or redrawn.
			if(-1!=intListIndex){
				String strItemName = newNameList.get(intListIndex);
				// The remove entry is recognised by its text, not by its -1 ID; in both branches
				// the current item is taken off before any new one is equipped.
				if(strItemName.equals(Main.getRes(R.string.powerful_force_3))){
					player.getHaveItemList().takeOffItem(SelectType);
				}else{
					player.getHaveItemList().takeOffItem(SelectType);
					int intSelectItemID = newIDList.get(intListIndex);
					player.getHaveItemList().equipItem(intSelectItemID,SelectType);
				}
				player.setEquipEffect();
				MainWindow.getInstance().draw();
			}
		}
		// Always CANCEL, so changing a weapon never uses up the member's turn.
		return CANCEL;
	}

}
