/*
 * Each target is handled in turn, with one message per target written into _Message; lost or
 * living characters are left unchanged. A failed roll moves the state one step down (dead to ash,
 * ash to lost), and a successful roll revives the character through Player. The party order is
 * re-sorted once, after the loop.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.badstate.Ash;
import com.pelmeren.badstate.Lost;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;

public class Resurrection extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		for (ICharacter c : newTarget) {
			//消失している
			if (c.getBadState() instanceof Lost) {
				_Message.append(c.getName() +  Main.getRes(R.string.tresure_get_Rejuvenator));
				continue;
			}
			//生きている
			if (!c.getBadState().isDead()) {
				_Message.append(c.getName() +  Main.getRes(R.string.tresure_get_Rejuvenator));
				continue;
			}
			//復活失敗
			if (Dice.getValue(1, c.getParameterList().getVit().getValue(), 0) < Dice.getValue(1, 6, 0)) {
				//灰
				if(c.getBadState() instanceof Ash) {
					_Message.append(c.getName() + Main.getRes(R.string.elf) + "@@");
					c.addBadState(Lost.getInstance());
					continue;
				} 
				//死亡から灰へ
				if (c.getBadState().isDead()) {
					_Message.append(c.getName() + Main.getRes(R.string.human) + "@@");
					c.addBadState(Ash.getInstance());
					continue;
				}
				continue;
			}
			_Message.append(c.getName() + Main.getRes(R.string.armor) + "@@");
			((Player) c).resarectDead();
		}
		MParty.getParty().OrderSort();
	}
}
