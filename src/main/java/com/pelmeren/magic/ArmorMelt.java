package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

// 対象のACを上げる
public class ArmorMelt extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		StringBuilder hoge = new StringBuilder();
		hoge.append(newCaster.getName());
		hoge.append(MSG_HA);
		hoge.append(_Name);
		hoge.append(MSG_CAST);

		for (ICharacter c : newTarget) {
			if (!c.getBadState().isDead()) {
				hoge = new StringBuilder();
				hoge.append(newCaster.getName());
				hoge.append(MSG_HA);
				hoge.append(_Name);
				hoge.append(MSG_CAST);

				// AC grows by 5 only while under 40, so it can reach at most 44.
				if (c.getAC() < 40) {
					c.setAC(c.getAC() + 5);
					hoge.append(c.getName());
					hoge.append(Main.__(R.string.monster_battle_command_runaway));
				} else {
					hoge.append(c.getName());
					hoge.append(Main.__(R.string.monster_battle_command_callhelp));
				}
				_Message.append(hoge);
			}
		}
	}
}
