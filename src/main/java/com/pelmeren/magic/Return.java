/*
 * Asks for confirmation, and only on yes shows a notice for the caster, drains one level from the
 * caster (which must be a Player), moves the party to the start position and writes the result
 * into _Message. Declining leaves _Message empty.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Return extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		//逃げますか?
		if (YesNoBox.Show(Main.getRes(R.string.item_wc))) {
			MessageBox.Show(newCaster.getName() + 
					String.format(Main.getRes(R.string.is_dead), 1));
			((Player)newCaster).DrinLV(1);
			MParty.getParty().locate.SetStartPosition();
			_Message.append(Main.getRes(R.string.item_damage));
		}
	}
}
