/*
 * Applies poison hit point loss to one player through poisonHp.
 */
package com.pelmeren.character;

public class PoisonHP implements IPlayerExecute{
	public void execute(Player player) {
        //毒による減少ＨＰ
		player.poisonHp();
		
	}

}
