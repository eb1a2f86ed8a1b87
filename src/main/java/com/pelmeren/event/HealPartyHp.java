/*
 * Heals each party member whose bad state's canAction is true by Dice.getValue(Da, Db, Dc) and
 * shows the amount; other members are skipped without a message.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public  class HealPartyHp extends EventContentAbs
	{
		public HealPartyHp(){
			
		}
		
		public HealPartyHp(String[] e) {
			super(e);
		}

		@Override
		public int execute(PlayerParty nowParty)	{
			for (ICharacter p : nowParty)	{
				if(p.getBadState().canAction())	{
					int intHealHp = Dice.getValue(getDa(), getDb(), getDc());
					p.getHP().heal(intHealHp);
					MessageBox.Show(p.getName() + String.format(Main.getRes(R.string.pie_no),intHealHp));
				}
			}
			return getId() + 1;
		}
	}
