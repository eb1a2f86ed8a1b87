/*
 * Contract for a battle action: execute performs it and fills the message that getMessage returns.
 */
package com.pelmeren.battle;

public interface IBattleAction {
	public String getCommand();
	public void   execute();
	public StringBuilder getMessage();
}
