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
		_Text=Main.__(R.string.Gas_bomb);
		_id = 5;
		_player = newPlayer;
	}

	@Override
	public void execute() {

		// Only tradable items are offered for selection.
		HaveItemList h =_player.getHaveItemList().getCanTrade();
		if (h.size() > 0) {
			HaveItem _ti = SelectItem.selectItem(h);
			if (_ti != null) {
				Player p = SelectParty.selectParty();
				if (p != null) {
					// The receiver's room is checked before the item is removed, so a failed trade
					// leaves the giver's items unchanged.
					if (p.getHaveItemList().isAddItem()) {
						_player.getHaveItemList().RemoveHaveItem(_ti);
						// Equippability is worked out for the receiver, not the giver, before the
						// flags are copied.
						_ti.setCanEquip(p);
						p.getHaveItemList().addHaveItem(_ti.getItem().getID(),
													_ti.isEquip(),
													_ti.isCurse(),
													_ti.isIdent(),
													_ti.canEquip());
						MessageBox.Show(String.format(Main.__(R.string.breath), p.getName(), _ti.getName()));
					} else {
						MessageBox.Show(Main.__(R.string.who_with));
					}
				} else {
					// Cancelling a selection just redraws without a message.
					MainWindow.getInstance().draw();
				}
			} else {
				MainWindow.getInstance().draw();
			}
		} else {
			MessageBox.Show(Main.__(R.string.was_daid));
		}
	}

}
