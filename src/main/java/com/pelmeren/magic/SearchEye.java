/*
 * Reports where a chosen in-maze character stands. If anyone is in the maze the user picks one,
 * and that character's name is formatted with floor, X and Y. A cancelled pick (null) and an empty
 * maze each produce their own message instead.
 */
package com.pelmeren.magic;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.window.SelectParty;

public class SearchEye extends AbstractMagic {

	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		//迷宮内にいるか？
		if(AllMember.getInMazeParty().size() > 0) {
			//迷宮内のキャラを選択
			Player p = SelectParty.selectInMaze();
			if (p == null) {
				_Message.append(Main.getRes(R.string.ii_unname));
			} else {
				Locate l = p.getLocate();
				_Message.append(p.getName() + 
						String.format(Main.getRes(R.string.item_resist)
								, l.Floor, l.X, l.Y));
			}
		} else {
			//いない
			_Message.append(Main.getRes(R.string.sd_load_ok));
		}
	}
}
