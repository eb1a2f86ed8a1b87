/*
 * Sets the party's identify flag and writes only the caster line built from the
 * R.string.dark_zoon_message format. The target party is not used.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;

// 魔法鑑定
public class Identify extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());

		MParty.getParty().setIdentfy(true);
		_Message.append(new StringBuilder().append(newCaster.getName())
				.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name)).toString());
	}
}
