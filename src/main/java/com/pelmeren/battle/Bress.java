/*
 * Breath attack that hits every living member of the target party. A target whose resistance roll
 * succeeds avoids it. Otherwise it takes half the attacker's current HP, halved again on a luck
 * roll, and is marked dead at zero HP. Each target's lines end with the "@@" separator.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.badstate.Dead;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public class Bress extends BattleActionAbstract {
	public Bress(ICharacter  newAttacker,AbstractParty<ICharacter> newTarget){
		_Attacker    = newAttacker;	// 攻撃した人
		_TargetParty = newTarget;	// 攻撃対象 
	}
	public void execute(){
		_msg = new StringBuilder(_Attacker.getName() + Main.getRes(R.string.was_paralys) +"@@");
		for(ICharacter c : _TargetParty){
			if(!c.getBadState().isDead()){
				_msg.append(_Attacker.getName() + Main.getRes(R.string.was_paralys) + "|");
	    		
	    		// 耐性による回避判定
	    		int intBless = c.getDefence().getDefence(Main.getRes(R.string.enjoy_16)).getValue();
				// Avoided when the Dice value is below the target's resistance value, so a higher
				// resistance gives more chances to avoid.
				if ( Dice.getValue(1,100,0) < intBless ) {
					_msg.append(c.getName()+ Main.getRes(R.string.not_maze) + "|");
	    		}
				else {
			    		// Damage depends on the attacker's current HP, not on any weapon. For
			    		// example, 40 HP deals 20, or 10 when the luck roll exceeds 10.
			    		int intDamege = _Attacker.getHP().getValue()/2;
			    		// 運によるダメージ半減判定
			    		if ( 10 <Dice.getValue(1,c.getParameterList().getLuk().getValue(),0) ) intDamege = intDamege/2;
			    		// Healing by a negative amount applies the damage.
			    		c.getHP().heal(-intDamege);

			    		_msg.append(c.getName() + String.format(Main.getRes(R.string.was_silence), intDamege));
			    		if(c.getHP().getValue() == 0){
			    			c.addBadState(Dead.getInstance());
			    			_msg.append(c.getName() + Main.getRes(R.string.was_stone));
			    		}
				}
				_msg.append("@@");
			}
		}
	}
	public String getCommand(){ return Main.getRes(R.string.was_dead);}
}
