/*
 * Single effect run on a player, as the trap classes implement.
 */
package com.pelmeren.character;

public interface IPlayerExecute{

	public abstract void execute(Player p);
}
