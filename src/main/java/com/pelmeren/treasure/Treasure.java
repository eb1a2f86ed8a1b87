/*
 * Subclasses supply a localized display name, a point value and an effect run for a player; the
 * internal name is the runtime class's simple name, such as Gold.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;

/**
 * 機能：宝箱の中身の基底クラスです。
 *     
 * @category 宝
 */
public abstract class Treasure {
	public abstract String getJpName();
	public String getName() {
		return this.getClass().getSimpleName();
	}
	public abstract void Execute(Player p);
	public abstract int getPoint();
}
