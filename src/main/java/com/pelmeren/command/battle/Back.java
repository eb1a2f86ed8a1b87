/*
 * Battle command that clears the current member's chosen action and returns BACK, so the battle
 * menu steps to the previous member.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Back extends CommandBase implements IBattleBase {
	public Back() {
		_Text = Main.getRes(R.string.use_item);
		_id = 7;
	}

	public void execute() {
		// NOP
	}

	public int execute(Player player) {
		player.setBattleAction(null);
		return BACK;
	}
}
