/*
 * Command that calls Main.End to end the game, but only after the player answers yes in a
 * confirmation box.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.YesNoBox;

public class EndGame extends CommandBase {
	public EndGame() {
		_Text = Main.getRes(R.string.Agility);
		_id = 10;
	}

	@Override
	public void execute() {
		if (YesNoBox.Show(Main.getRes(R.string.Type_E))) {
			Main.End();
		}
	}
}
