/*
 * Lets the player identify party items one at a time, until none remain unidentified or the
 * selection is cancelled. Each try either identifies the item, gives the player Fear, or only
 * shows a message.
 */
package com.pelmeren.command.state;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.badstate.Fear;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class IdentItem extends StateCommand {
	
	public IdentItem(Player newPlayer){
		_Text = Main.getRes(R.string.Intelligence);
		_id = 2;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		if(SelectPartyItem.existUnident()){
			HaveItem unident = SelectPartyItem.selectUnident();
			while(unident!=null){
				// The item is identified when the player's level is at or above its ident level,
				// or when Dice.getValue(1,10,0) gives 1. The single | evaluates both sides, so the
				// dice is rolled on every try.
				if (unident.getItem().getIdentLV() <= _player.getLV() |
					1 == Dice.getValue(1,10,0)){
					unident.setIdent();
					MessageBox.Show(Main.getRes(R.string.survivor_gets) + unident.getItem().getName());
				}else if (_player.getLV() < 2/unident.getItem().getIdentLV() |
					1 == Dice.getValue(1,20,0)){
					_player.addBadState(Fear.getInstance());
					MessageBox.Show(Main.getRes(R.string.wiped_out_party));
				}else if (_player.getLV() < 3/unident.getItem().getIdentLV() &
					1 == Dice.getValue(1,5,0)  &
					unident.getItem().isCurse()){
					_player.addBadState(Fear.getInstance());
					MessageBox.Show(Main.getRes(R.string.wiped_out_party));
				}else{
					MessageBox.Show(Main.getRes(R.string.found_treasure));
				}
				// Another selection opens only while unidentified items remain, and the loop ends
				// otherwise.
				if(SelectPartyItem.existUnident()){
					unident = SelectPartyItem.selectUnident();
				}else{
					break;
				}
			}
		}else{
			MessageBox.Show(Main.getRes(R.string.is_cast_a));
		}
	}
}
