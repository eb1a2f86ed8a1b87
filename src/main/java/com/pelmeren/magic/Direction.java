/*
 * Turns on the party's direction flag and writes the party's current Floor, X and Y into _Message
 * through a format string. The caster and targets are not used.
 */
package com.pelmeren.magic;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;

// 方向表示
public class Direction extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		MParty.getParty().setDirection(true);

		// 現在の位置の表示
		Locate locate = MParty.getParty().locate;
		_Message.append(Main.getRes(R.string.ii_elf)
				+ String.format(Main.getRes(R.string.item_resist), locate.Floor, locate.X, locate.Y));
	}
}
