/*
 * Applies regeneration hit point gain to one player through regenerationHp.
 */
package com.pelmeren.character;

public class RegenerationHp implements IPlayerExecute {
	public void execute(Player player)
	{
		//自動回復による増加ＨＰ
		player.regenerationHp();
	}
}
