/*
 * Battle command that lets the member pick a monster group and sets a normal attack on that
 * group's first monster.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

public class Attack extends CommandBase implements IBattleBase {

	public Attack() {
		_Text = Main.getRes(R.string.Death_word);
		_id = 1;
	}

	public void execute() {
		// NOP
	}

	/**
	 * Returns CANCEL when no group is picked, leaving the member's action unchanged; otherwise it
	 * returns NEXT, so the battle menu moves to the next member.
	 */
	public int execute(Player player) {
		int i = CANCEL;
		MonsterParty mp = SelectMonster.selectMonster();
		if (mp != null) {
			if (isRange(SelectMonster.getSelectedIndex(), player)) {
				AbstractParty<ICharacter> newTarget = new AbstractParty<ICharacter>();
				ICharacter newCha = mp.get(0);
				newTarget.add(newCha);
				player.setBattleAction(new NormalAttackOfPlayer(player,
						newTarget));
				i = NEXT;
			} else {
				// Shown only when isRange rejects the pick, and the result then stays CANCEL.
				MessageBox.Show(Main.getRes(R.string.wiped_out));
			}
		}
		return i;
	}

	private boolean isRange(int index, Player player) {
		return true;
	}
}
