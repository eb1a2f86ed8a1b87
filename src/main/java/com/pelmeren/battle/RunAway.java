/*
 * A battle action that asks the attacker whether its escape succeeds and keeps that answer for
 * isRunAway. It writes a message only on success.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public class RunAway extends BattleActionAbstract {

	public RunAway(ICharacter newAttacker, AbstractParty<ICharacter> newTarget) {
		_Attacker=newAttacker;
		_TargetParty=newTarget;
	}
	@Override
	public void execute() {
		// Each run starts a fresh buffer, so text from an earlier run is dropped.
		_msg=new StringBuilder();
		
		_isRunAway=_Attacker.isRunAway();
		if(_isRunAway)
			_msg.append(_Attacker.getName()+Main.getRes(R.string.fighter)+"@@");

	}

	/**
	 * Stays false until execute runs; each run overwrites it.
	 */
	private boolean _isRunAway=false;
	
	public boolean isRunAway()
	{
		return _isRunAway;
	}
	@Override
	public String getCommand()
	{
		return Main.getRes(R.string.no_trap);
	}
}
