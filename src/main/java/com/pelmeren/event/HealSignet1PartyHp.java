/*
 * Among party members able to act, heals those whose signet has its lowest bit set by
 * Dice.getValue(Da, Db, Dc); the others get a resource message instead, and the chain continues
 * with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class HealSignet1PartyHp extends EventContentAbs
	{
		
		public HealSignet1PartyHp(){
			
		}
		
		public HealSignet1PartyHp(String[] e) {
			super(e);
		}

		@Override
		public int execute(PlayerParty nowParty)
		{
			for (Player p : nowParty)	{
				if(p.getBadState().canAction())	{
					// Masks the lowest bit, so signet 1 or 3 heals while 2 does not.
					if((p.getSignet() & 1) == 1)	{
						int intHealHp = Dice.getValue(getDa(), getDb(), getDc());
						p.getHP().heal(intHealHp);
						MessageBox.Show(p.getName() + String.format(Main.getRes(R.string.pie_no),intHealHp));
					}else{
						MessageBox.Show(p.getName() + Main.getRes(R.string.tresure_get_Rejuvenator));
					}
				}
			}

			return getId() + 1;
		}
	}
