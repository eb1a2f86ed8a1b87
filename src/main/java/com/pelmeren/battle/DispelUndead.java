/*
 * Turns undead. It works only when the first target is identified, belongs to the undead family
 * and has a level no higher than the attacker's. Each living member of the target party then dies
 * when a Dice roll based on the attacker's getPie value exceeds 5, and the message reports how
 * many died.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.badstate.Dead;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.family.Undead;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public class DispelUndead extends BattleActionAbstract {
	public DispelUndead(ICharacter  newAttacker,AbstractParty<ICharacter> newTarget){
		_Attacker    = newAttacker;	// 攻撃した人
		_TargetParty = newTarget;	// 攻撃対象 
	}
	public void execute(){
		_msg = new StringBuilder();
		// Only element 0 is examined, so the target party must be non-empty. If that member is
		// identified, it must be a Monster or the cast below fails.
		if(!_TargetParty.get(0).isIdent()){
			_msg.append(_Attacker.getName() + Main.getRes(R.string.is_poison));
		}
		else{
			// Succeeds only when the first target is of the undead family.
			if(!(((Monster)_TargetParty.get(0)).getFamily() instanceof Undead)){
				_msg.append(_Attacker.getName() + Main.getRes(R.string.is_poison));
			}
			else {
				// Only the first target's level is compared; for example, a level 5 attacker
				// succeeds against a level 5 leader but not a level 6 one.
				if(_Attacker.getLV()>=_TargetParty.get(0).getLV()){
					int intCount= 0;
					for(ICharacter c: _TargetParty){
						if (!c.getBadState().isDead() && 5 < Dice.getValue(1,_Attacker.getParameterList().getPie().getValue(),1)) {
							c.addBadState(Dead.getInstance());
							intCount++;
						}
					}
					_msg.append(_Attacker.getName()+String.format(Main.getRes(R.string.is_sleep), intCount)); 
				}
				else _msg.append(_Attacker.getName()+Main.getRes(R.string.is_poison));
	        }
		}
	}
	public String getCommand(){ return Main.getRes(R.string.enjoy_1);}
}
