/*
 * Results a battle command returns to BattleMenu, which stays, advances, starts the turn or steps
 * back.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;

public interface IBattleBase {
	int CANCEL = 0;
	int NEXT = 1;
	int START = 2;
	int BACK = 3;

	int execute(Player player);
}
