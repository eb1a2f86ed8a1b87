/*
 * Treasure effect that draws random items from the catalog entries whose drop level does not
 * exceed the shared booty level. Each item goes to a member with free item space. Each item
 * received is announced, recorded in the chronicle as a new item id and added to the game-wide
 * item tally, and a separate message appears if nothing was received.
 */
package com.pelmeren.treasure;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.item.AllItem;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * 機能：宝箱のアイテム。アイテムは空きのあるメンバーのアイテムスペースに入れる。
 * 備考：全員いっぱいの場合は失敗。
 *     
 * @category 宝
 */
public class Item extends Treasure {

	public String getJpName(){
		return Main.getRes(R.string.was_damage_2);
	}
	
	
	public int getPoint() {
		return 54;
	}

	public void Execute(Player p){
		int intTreasureCount = Dice.getValue(1,3,0);//１−３個
		int intGetTreasureCount = 0;
		// An item with drop level 3 qualifies only when this level is 3 or higher.
		int intTreasureLV = Booty.getShareLv();
		//対象のアイテムリストを作成する。
		ArrayList<com.pelmeren.item.Item> DropItem = new ArrayList<com.pelmeren.item.Item>();
		for (com.pelmeren.item.Item i : AllItem.getInstance()) {
			if (i.getDropLV() <= intTreasureLV) DropItem.add(i);
		}
		// Returns before any roll or tally update, so the item count is left untouched.
		if (DropItem.size() == 0) {
			MessageBox.ShowRes(R.string.ii_AC);
			return;
		}
		
		for(int i =0;i<intTreasureCount;i++){
			Player itP = null;
			// Asked again on every pass, so after one member fills up the next free member takes
			// the following item; a null result just skips that pass.
			itP = MParty.getParty().getItemSpacePlayer();
			if(itP == null){
			}
			else{
				// Draws are independent, so the same item can be given more than once.
				int intIndex = Dice.getValue(1,DropItem.size(),-1);
				com.pelmeren.item.Item itm = DropItem.get(intIndex);
				itP.getHaveItemList().addHaveItem(itm.getID(),false,false,false,itm.getCanEquip(itP));
				MessageBox.Show(itP.getName() + String.format(Main.getRes(R.string.is_drain),itm.getUnName()));
				intGetTreasureCount++;
				Chronicle.setNewItemId(itm.getID());
			}
		}
		GameSwitch.addItemCount(intGetTreasureCount);
		if(intGetTreasureCount == 0) MessageBox.ShowRes(R.string.was_damag);
		return;
	}
}
