/*
 * Deals trap damage to a player when isExeTrap holds: a roll based on the player's level is
 * subtracted through a negative heal, a message is shown, and HP below 1 kills the player.
 */
package com.pelmeren.character;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

public class ExplodingBox implements IPlayerExecute{
	@Override
	public void execute(Player p) {
		if(p.isExeTrap()){
			int intDamege = Dice.getValue(p.getLV(),6,0);
			p.getHP().heal(- intDamege);

			MessageBox.Show(p.getName() + String.format( Main.getRes(R.string.get_item) ,intDamege ));
			if (p.getHP().getValue() < 1){
				p.setDead();
			}
		}

	}

}
