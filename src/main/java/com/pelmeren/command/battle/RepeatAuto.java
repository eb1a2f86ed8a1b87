/*
 * Gives every party member the action it had before by calling copyBattleActionFromBrfore on each
 * one, then returns NEXT; the player argument is not used.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;

public class RepeatAuto extends CommandBase implements IBattleBase{

	public RepeatAuto() {
		_Text = Main.getRes(R.string.boltac_messege_board_2);
		_id = 12;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public int execute(Player player) {
		for(Player p : MParty.getParty()){
			p.copyBattleActionFromBrfore();
		}
		return NEXT;
	}

}
