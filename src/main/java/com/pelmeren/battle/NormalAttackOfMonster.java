/*
 * Monster physical attack. It never doubles damage and earns no booty. It skips players protected
 * against the attacker's family, and after each damaging hit it applies each additional attack
 * whose isAddAttack check passes.
 */
package com.pelmeren.battle;

import com.pelmeren.addattack.AddAttack;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbstractParty;

import java.util.Map;

public class NormalAttackOfMonster extends NormalAttackBase{
	public NormalAttackOfMonster(Monster  newAttacker,
                                 AbstractParty<ICharacter> newTarget){
		_Attacker    = newAttacker;	// 攻撃した人 
		_TargetParty = newTarget;	// 攻撃対象 
	}
	@Override
	protected void AddBooty(ICharacter c){}
	@Override
	protected boolean isEnchant(ICharacter target){ return false;} // モンスターの攻撃は倍化なし
	/**
	 * Assumes the target is a Player and the attacker a Monster; protection is keyed by the
	 * family's mark.
	 */
	@Override
	protected boolean isProtection(ICharacter Attacker,ICharacter target){
		// プレイヤーがこの種族からの保護を持つ場合は攻撃しない
		return ((Player)target).getProtection().containsKey(((Monster)Attacker).getFamily().getMark());}
	@Override
	protected void effectAddAttack(ICharacter c,int intWC){
		Monster m = ((Monster)_Attacker);
		// Each additional attack is checked independently, so one hit can apply several bad-state
		// effects.
		for(Map.Entry<String, AddAttack> entry :m.getAddAtackList().entrySet()){
			if(entry.getValue().isAddAttack()){
				_msg.append(entry.getValue().getBadState().effectAddAttack(c,intWC));
			}
		}
	}
}
