/*
 * Shows the automap box for the party's location when DrawMap reports automap there, and a message
 * box otherwise. It never writes to _Message, so getMessage stays empty for this spell.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.map.DrawMap;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;

public class Map extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		if (DrawMap.getInstance().isAutoMap(MParty.getParty().locate)) {
			AutoMapBox.Show(MParty.getParty().locate);
		} else {
			MessageBox.Show(Main.getRes(R.string.send_data_server));
		}
	}
}
