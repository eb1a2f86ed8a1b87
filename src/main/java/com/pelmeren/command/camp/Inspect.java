/*
 * Lets the player pick a party member and shows that member's status screen in camp; the main
 * window is redrawn afterwards even when no member was picked.
 */
package com.pelmeren.command.camp;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.job.R;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase{
	public Inspect() {
		_Text=Main.getRes(R.string.spell);
		_id=1;
	}
	
	@Override
	public void execute(){
		Player p = PartyWindow.selectParty();
		if(p!=null){
			StateMenu.ShowStateCamp(p);
		}
		
		MainWindow.getInstance().draw();
	}
	
	
}
