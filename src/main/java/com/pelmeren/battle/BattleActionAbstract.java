/*
 * Holds the state that every battle action shares: the acting character, the target party and the
 * message that execute builds. Callers read the message through getMessage after execute has run.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbstractParty;

/**
 * 攻撃、防御等の戦闘行動の基底クラス。
 */
public abstract class BattleActionAbstract  implements IBattleAction{
	protected ICharacter   _Attacker;			// 攻撃した人
	protected AbstractParty<ICharacter> _TargetParty;	// 攻撃対象
	protected StringBuilder _msg = new StringBuilder();
	public StringBuilder getMessage() {return _msg;}
	abstract public String getCommand();
	abstract public void   execute();
}
