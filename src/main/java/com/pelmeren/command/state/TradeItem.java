/*
 * Moves one tradable item from the current player to another party member the user chooses. The
 * items on offer come from getCanTrade. Cancelling either selection just redraws, and an empty
 * list shows the was_daid message.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.SelectParty;

public class TradeItem extends StateCommand {

	public TradeItem(Player newPlayer){
		super();
		_Text=Main.getRes(R.string.Gas_bomb);
		_id = 5;
		_player = newPlayer;
	}

	@Override
	public void execute() {

		HaveItemList h =_player.getHaveItemList().getCanTrade();
		if (h.size() > 0) {
			HaveItem selected = SelectItem.selectItem(h);
			if (selected != null) {
				Player p = SelectParty.selectParty();
				if (p != null) {
					// This runs only when the recipient's list accepts another item. The old entry
					// is removed and canEquip is recomputed for the recipient. A new entry is then
					// added from the item ID, keeping the equip, curse, identify and equip-ability
					// flags.
					if (p.getHaveItemList().isAddItem()) {
						_player.getHaveItemList().RemoveHaveItem(selected);
						selected.setCanEquip(p);
						p.getHaveItemList().addHaveItem(selected.getItem().getID(),
													selected.isEquip(),
													selected.isCurse(),
													selected.isIdent(),
													selected.canEquip());
						MessageBox.Show(String.format(Main.getRes(R.string.breath), p.getName(), selected.getName()));
					} else {
						MessageBox.Show(Main.getRes(R.string.who_with));
					}
				} else {
					MainWindow.getInstance().draw();
				}
			} else {
				MainWindow.getInstance().draw();
			}
		} else {
			MessageBox.Show(Main.getRes(R.string.was_daid));
		}
	}

}
