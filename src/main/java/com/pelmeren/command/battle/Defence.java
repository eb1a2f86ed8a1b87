/*
 * Battle command that sets a Defense action for the member and returns NEXT without asking for a
 * target.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.Defense;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class Defence extends CommandBase implements IBattleBase {
	
	public Defence(){
		_Text = Main.getRes(R.string.Break_item);
		_id = 2;
	}

	public void execute() {
		// NOP
	}

	public int execute(Player player) {
		player.setBattleAction(new Defense(player));
		return NEXT;
	}

}
