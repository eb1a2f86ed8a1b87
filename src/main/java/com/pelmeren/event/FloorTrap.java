/*
 * Floor-trap content: a levitating party gets a message and is spared, otherwise each member from
 * getLiveMember takes Dice.getValue(Da, Db, Dc) damage, shown in a message, and is set dead at 0
 * HP.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
	 * フロアトラップによるダメージ
	 */
	public  class FloorTrap extends EventContentAbs
	{

		public FloorTrap(){
			
		}
		
		public FloorTrap(String[] e) {
			super(e);
		}

		@Override
		public int execute(PlayerParty nowParty)	{
			if(nowParty.isLevitate())	{
				MessageBox.ShowRes(R.string.select_floor);
				return getId() + 1;
			}
			
			// フロアトラップ発動
			MessageBox.ShowRes(R.string.select_purpoce);
			for (ICharacter p : nowParty.getLiveMember())	{
				int intDamege = Dice.getValue(getDa(), getDb(), getDc());
				MessageBox.Show(p.getName() + String.format(Main.getRes(R.string.get_item),intDamege));
				p.getHP().heal(-intDamege);
				// Damage is applied as a negative heal; only exactly 0 HP counts as dead.
				if(p.getHP().getValue() == 0) p.setDead();
			}

			return getId() + 1;
		}
	}
