/*
 * Command that opens MagicBookBox with the Magic field of the player given to the constructor.
 */
package com.pelmeren.command.state;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MagicBookBox;

public class ReadSpellBook extends StateCommand {
	
	public ReadSpellBook(Player newPlayer){
		_Text = Main.getRes(R.string.Teleporter);
		_id = 8;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		MagicBookBox.Show(_player.Magic);
	}

}
