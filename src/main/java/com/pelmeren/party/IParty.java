/*
 * Operations each party offers: identify flag access, setting battle order, and per-turn HP
 * regeneration and poison.
 */
package com.pelmeren.party;

public interface IParty {

	public abstract void setIdentfy(boolean newValue);

	public abstract boolean isIdentfy();

	public abstract void setBattleOrder();
	
	public abstract void regenerationHp();
	
	public abstract void poisonHp();

}
