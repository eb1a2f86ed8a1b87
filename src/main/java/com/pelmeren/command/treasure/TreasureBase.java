/*
 * Abstract command base that adds a trap-and-treasure execute alongside the CommandBase commands.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.command.CommandBase;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public abstract class TreasureBase extends CommandBase{



	abstract public void execute(Trap tp,Treasure tr);

}
