/*
 * Battle command that only returns NEXT, so choosing it advances the menu to the next member
 * without setting an action.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

public class BattleCommand extends CommandBase implements IBattleBase {
	
	public BattleCommand(){
		_Text = Main.getRes(R.string.Death_word);
		_id = 13;
	}

	public void execute() {
		//NOP
		
	}

	public int execute(Player player) {
		return NEXT;
	}

}
