/*
 * Sets the party's levitate flag and writes one fixed resource message. The caster and targets are
 * not used.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;

public class Levitation extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		MParty.getParty().setLevitate(true);
		_Message.append(Main.getRes(R.string.item_protection));
	}
}
