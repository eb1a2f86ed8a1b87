/*
 * Sets a battle action for every party member in one step. Each member whose bad state allows
 * battle gets a normal attack on the first monster of the first monster group, and every other
 * member gets NoAction. Actions are only stored on each player; the battle round runs them later.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Defense;
import com.pelmeren.battle.NoAction;
import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;

public class NormalAuto extends CommandBase implements IBattleBase{

	public NormalAuto() {
		_Text = Main.getRes(R.string.boltac_messege_board_1);
		_id = 11;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public int execute(Player player) {
		// Only the first group's first monster is used, so every attacking member targets the same
		// monster.
		MonsterParty mp =Battle.getInstance().getMonsterParty().get(0);
		
		for(Player p : MParty.getParty()){
			if(p.getBadState().canBattle()){
				if(isRange(0,p)){
					// Each attacker gets its own one-member target party, so the members never
					// share a target list object.
					AbstractParty<ICharacter> newTarget = new AbstractParty<ICharacter>();
					ICharacter newCha = mp.get(0);
					newTarget.add(newCha);
					p.setBattleAction(new NormalAttackOfPlayer(p,newTarget));
				}else{
					p.setBattleAction(new Defense(p));
				}
			}else{
				p.setBattleAction(new NoAction());
			}
		}
		
		// Returning NEXT tells the caller that actions were assigned.
		return NEXT;
	}
	
	/**
	 * Returns true for any index and player, so every member that can battle is given the attack.
	 */
	private boolean isRange(int index,Player player){
		return true;
	}

}
