/*
 * Defending action: execute does nothing, and NormalAttackBase checks for this type to lower the
 * target's AC by 20 before the hit roll.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;

public class Defense extends BattleActionAbstract {
	public Defense(ICharacter  newAttacker){
		_Attacker    = newAttacker;	// 攻撃した人 
	}
	public void execute(){}
	public String getCommand(){ return Main.getRes(R.string.Break_item);}
}
