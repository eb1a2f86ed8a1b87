/*
 * Repeatedly lets the player pick a party item to inspect and shows its details for the player's
 * level, until the selection returns null.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.job.R;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class InspectItem extends StateCommand {
	
	public InspectItem(Player newPlayer){
		_Text = Main.getRes(R.string.Explodine_box);
		_id = 3;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		// With nothing to inspect, only a message is shown.
		if(SelectPartyItem.existInspect()){
			HaveItem Inspect = SelectPartyItem.selectInspect();
			while(Inspect!=null){
				InspectItemBox.show(Inspect.getItem(),_player.getLV());
				Inspect = SelectPartyItem.selectInspect();
			}
		}else{
			MessageBox.Show(Main.getRes(R.string.blew_a_breath));
		}	
	}

}
