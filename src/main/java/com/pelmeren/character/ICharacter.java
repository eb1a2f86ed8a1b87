/*
 * Defines everything that battle and party code use on any character, player or monster: HP, bad
 * state, battle action and message, combat stats, spell buffs and end-of-turn effects.
 * CharacterBase implements most of it, while getTresureLV and getHealMessage are left to concrete
 * classes. AbstractParty holds ICharacter values, so targets are reached through this type.
 */
package com.pelmeren.character;

import com.pelmeren.attribute.DefenceList;
import com.pelmeren.attribute.IAttribute;
import com.pelmeren.badstate.IBadState;
import com.pelmeren.battle.BattleActionAbstract;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.point.HitPoint;

public interface ICharacter {
	public abstract HitPoint getHP();
	public abstract void executeBattleAction();
	public abstract StringBuilder getBattleMessage() ;
	public abstract void setBattleAction(BattleActionAbstract newValue);
	public abstract BattleActionAbstract getBattleAction();
	public abstract void setDead();
	public abstract IBadState getBadState();
	/**
	 * In CharacterBase this replaces the state only at equal or higher priority; setBadState
	 * replaces it unconditionally.
	 */
	public abstract void addBadState(IBadState newState);
	public abstract void setBadState(IBadState newState);
	public abstract int getAC();
	public abstract int getAttackNo();
	public abstract int getDa();
	public abstract int getDb();
	public abstract int getDc();
	public abstract long getEXP();
	public abstract long getGold();
	public abstract int getID();
	public abstract int getLV();
	public abstract String getName();
	public abstract AbstractParty<ICharacter> getTarget() ;
	public abstract int getWC();
	public abstract int getRange();
	public abstract void setRange(int newValue);
	public abstract void restFull();
	public abstract void setAC(int newValue);
	public abstract void setAttackNo( int newValue);
	/**
	 * Sets turn order, or -1 when the current state cannot battle.
	 */
	public abstract void createAttackNo();
	public abstract void setDa( int newValue);
	public abstract void setDb( int newValue);
	public abstract void setDc( int newValue);
	public abstract void setEXP( long newValue);
	public abstract void setGold( long newValue);
	public abstract void setID( int newValue);
	public abstract void setLV( int newValue);
	public abstract void setName(String newValue);
	public abstract void setTarget(AbstractParty<ICharacter> newTarget);
	public abstract void setWC( int newValue);
	public abstract int getNomalDamage();
	/**
	 * True when a percentile roll beats the hit threshold worked out from level, agility and
	 * TargetAC.
	 */
	public abstract boolean isHit(int TargetAC);
	public abstract void regenerationHp();
	public abstract void poisonHp();
	public abstract void effectBattleEnd();
	public abstract void cureFull();
	/**
	 * Order in CharacterBase: turn-based cure, then regeneration, then poison damage, which may
	 * kill.
	 */
	public abstract void effectTurnEnd();
	public abstract void addSpellHaste(int intValue);
	public abstract void addSpellShield(int intValue);
	public abstract void addSpellStrike(int intValue);
	public abstract void clearSpell();
	public abstract int getHaste();
	public abstract int getTresureLV();
	public abstract DefenceList getDefence();
	public abstract void setDefence(DefenceList newValue);
	/**
	 * Both return intValue scaled by the matching spell buff as a percentage, with the fraction
	 * dropped.
	 */
	public abstract  int getShieldDamege( int intValue);
	public abstract  int getStrikeDamege( int intValue);

	public abstract boolean isRunAway();
	public abstract String getUnName();
	public abstract int getHitCount();
	public abstract ParameterList getParameterList();
	public abstract void setParameterList(ParameterList newValue);
	public abstract IAttribute getAttackAttribute();
	public abstract String getHealMessage(int intValue);
	public abstract String getDeadMessage();
	public abstract int getCastSpellID();
	public abstract void setCastSpellID(int No);
	public abstract boolean isIdent();
	public abstract void setIdent(boolean newValue);
}
