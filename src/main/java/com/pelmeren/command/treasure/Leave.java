/*
 * Closes the treasure menu and returns to the maze from both the plain execute and the
 * trap-and-treasure execute, so either call path leaves the chest.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public class Leave extends CommandBase implements ITreasureBase {

	public Leave() {
		_Text = Main.getRes(R.string.want_you_leave);
		_id=5;		
	}

	@Override
	public void execute() {
		TreasureMenu.close();
	}

	@Override
	public void execute(Trap tp,Treasure tr) {
		TreasureMenu.close();		
	}

}
