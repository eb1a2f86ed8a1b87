/*
 * Supplies the player-side hooks of a normal attack: the enchant check, loot on a kill, the
 * instant-kill roll and retargeting. It covers both the bonus against a monster family and what
 * happens once the targeted group is wiped out. The hooks cast the attacker to Player, and the
 * enchant check also casts the target to Monster. isProtection always answers false.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public class NormalAttackOfPlayer extends NormalAttackBase
{
	public NormalAttackOfPlayer(Player newAttacker,AbstractParty<ICharacter> newTarget)
	{
		_Attacker=newAttacker;
		_TargetParty=newTarget;
	}
	@Override
	protected boolean isEnchant(ICharacter c)
	{
		// True when the player's enchant map has a key equal to the mark of the target monster's
		// family.
		return ((Player)_Attacker).getEnchant().containsKey(((Monster)c).getFamily().getMark());
	}
	@Override
	protected boolean isProtection(ICharacter newAttacker,ICharacter newTarget)
	{
		return false;
	}
	
	@Override
	protected void AddBooty(ICharacter c)
	{
		// Only a dead target pays out. Booty gets its EXP, a dice roll bounded by its gold and its
		// treasure level, the player gains one mark, and its ID goes to the chronicle.
		if(c.getBadState().isDead())
		{
			Booty.AddBooty(c.getEXP(), Dice.getValue(1,(int) c.getGold(), 1),c.getTresureLV(),1);
			((Player)_Attacker).addMarks(1);
			Chronicle.setNewMonsterId(c.getID());
		}
	}
	
	@Override
	protected void effectAddAttack(ICharacter c,int intWC)
	{
		//職業ID 8 の即死攻撃
		int intAttack=0;
		Player p=(Player)_Attacker;
		if(p.getJob().getID()==8)
		{
			// The kill chance is half the level, capped at 25: level 30 gives 15, and level 60
			// gives 30, which is cut to 25. Other jobs keep 0.
			intAttack=p.getLV()/2;
			if(25<intAttack)
				intAttack=25;
		}
		int intValue=Dice.getValue(1,100,0);
		if(intValue<intAttack)
		{
			// Even after a successful roll, the target escapes unless its defence entry 12 is
			// below a second roll, so a higher entry resists more often.
			if(c.getDefence().getDefence(12).getValue()<Dice.getValue(1,100, 0))
				{
					_msg.append(c.getName()+ Main.getRes(R.string.is_ash));
					c.setDead();
				}
		}
	}
	 /**
	対象が全滅していたら、同じ名前のモンスターを新たな対象に加える
	*/
	@Override
	protected void reTarget()
	{
		// Counts living targets. A new target is requested only when none are alive and the party
		// is not empty. Dead members stay in the list.
		int intCount=0;
		for(ICharacter c:_TargetParty)
			if(!c.getBadState().isDead())
				intCount++;
		if(intCount==0&&0<_TargetParty.size())
		{	
			// The first member's name picks the replacement from the battle's monster party. A
			// null result means no same-named monster is left, and the party is unchanged.
			String monName=_TargetParty.get(0).getName();
				
			Monster m=Battle.getInstance().getMonsterParty().getNewTarget(monName);
			if(m!=null)
				_TargetParty.add(m);	//次の対象を追加
		}
	}
}
