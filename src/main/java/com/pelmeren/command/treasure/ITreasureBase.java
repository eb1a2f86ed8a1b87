/*
 * Contract for treasure-chest commands that act on the rolled trap and treasure.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public interface ITreasureBase {
	void execute(Trap tp,Treasure tr);

}
