/*
 * Lets the player pick one of their droppable items, shows a message with its name, then removes
 * it from their item list.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;

public class DropItem extends StateCommand{
	
	public DropItem(Player newPlayer){
		_Text = Main.getRes(R.string.Stunner);
		_id = 6;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		HaveItemList h = _player.getHaveItemList().getDropItemList();
		// With no droppable items, only a message is shown and no selection box opens.
		if (h.size() ==0){
			MessageBox.ShowRes(R.string.trap_removed);
		}else{
			HaveItem selected = SelectItem.selectItem(h);
			// Null means the selection was cancelled, so nothing is removed.
			if (selected != null){
				MessageBox.Show(selected.getName()+Main.getRes(R.string.could_remove_trap));
				_player.getHaveItemList().RemoveHaveItem(selected);
			}
		}
	}

}
