/*
 * Monster action that calls a companion. A Dice roll of 1 makes it fail. Otherwise, if the
 * attacker's group holds fewer than 9 members, a new monster with the attacker's ID is created,
 * given the attacker's bad state and added to that group. It joins the fight from the next round.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.job.R;
import com.pelmeren.party.MonsterParty;

public class CallHelp extends BattleActionAbstract {
	private boolean _isIdent = false;
	private MonsterParty _mp; // 仲間を追加するモンスターのグループ
	public CallHelp(ICharacter    newAttacker,MonsterParty   newTarget,boolean ident){
		_Attacker   = newAttacker;	// 攻撃した人
		_mp = newTarget;
		_isIdent = ident;
	}
	public void execute(){
		_msg = new StringBuilder();
		StringBuilder s = new StringBuilder(_Attacker.getName() + Main.getRes(R.string.was_ash));
		if (Dice.getValue(1,2,0) == 1) s.append(Main.getRes(R.string.was_lost));
		else {
			// モンスターの仲間を呼ぶ
			_mp = ((Monster)_Attacker).getNowParty();
			// Caps a group at 9: a group of 8 gains a ninth member, while a group of 9 makes the
			// call fail.
			if(_mp.size()<9) {
				Monster newMon = AllMonster.createNewMonster(_mp, _Attacker.getID(), _isIdent);
				newMon.addBadState(_Attacker.getBadState());
				_mp.add(newMon);
				s.append(Main.getRes(R.string.was_critical));
			}
			else
				s.append(Main.getRes(R.string.was_lost));
		}
		_msg.append(s);
	}
	public String getCommand(){ return Main.getRes(R.string.is_fear);}
}
