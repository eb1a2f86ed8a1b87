/*
 * Battle command that targets every monster in one picked group with a DispelUndead action.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.DispelUndead;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.SelectMonster;

public class Dispell extends CommandBase implements IBattleBase {
	public Dispell() {
		_Text = Main.getRes(R.string.Piety);
		_id = 6;
	}

	public void execute() {
		// NOP
	}

	/**
	 * Returns NEXT once the action is set and CANCEL when the pick is dismissed. The group's
	 * members are added to a new party, not passed as the group itself.
	 */
	public int execute(Player player) {
		MonsterParty mp = SelectMonster.selectMonster();
		if (mp != null) {
			AbstractParty<ICharacter> newTarget = new AbstractParty<ICharacter>();
			for (ICharacter c : mp) {
				newTarget.add(c);
			}
			player.setBattleAction(new DispelUndead(player,
					newTarget));
			return NEXT;
		}
		return CANCEL;
	}
}
