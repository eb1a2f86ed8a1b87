/*
 * A battle action for using an item: it runs the spell matching the attacker's cast-spell ID and
 * appends that spell's message. It then rolls whether the used item breaks. The attacker must be a
 * Player, because the break check casts it.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.job.R;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.magic.IMagic;
import com.pelmeren.party.AbstractParty;

public class UseItem extends BattleActionAbstract
{
	public UseItem(ICharacter newAttacker, AbstractParty<ICharacter> newTarget) {
		_Attacker=newAttacker;
		_TargetParty=newTarget;
	}
	@Override
	public void execute() 
	{
		_msg=new StringBuilder();
		// The spell comes from the attacker's cast-spell ID, so that ID must already be set to the
		// item's effect before execute.
		IMagic m=AllMagic.getInstance().get(_Attacker.getCastSpellID());
		m.execute(_Attacker, _TargetParty);
		_msg.append(m.getMessage());
		
		breakItem();	//使用したアイテムの破損判定


	}
	
	/**
	 * 使用したアイテムの破損判定をし、壊れたら変化後のアイテムに置き換える
	 */
	private void breakItem()
	{
		Player p=(Player)_Attacker;
		// The item is found by the player's use-item ID, which is separate from the cast-spell ID
		// above.
		Item i=AllItem.getInstance().get(p.getUseItemID());
		// A roll below the item's break value swaps it for its change item; for example, with a
		// break value of 30, rolls under 30 replace it.
		if(Dice.getValue(1, 100, 0)<i.getBreak())
		{
			p.getHaveItemList().removeHaveItemID(i.getID());
			p.getHaveItemList().addHaveItem(i.getChangeItemID(),false,false,true,false);			
		}
				
	}
	
	@Override
	public String getCommand()
	{
		return Main.getRes(R.string.inspect_trap);
	}


}
