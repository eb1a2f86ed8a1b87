/*
 * Lets a chosen party member inspect the chest and shows a trap name and a treasure name. Each
 * guess is cached on the Player, so the member's first inspection decides the answer and later
 * inspections repeat it.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Inspect extends CommandBase implements ITreasureBase {

	public Inspect() {
		_Text = Main.getRes(R.string.saved);
		_id=1;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public void execute(Trap tp,Treasure tr) {
		// A null selection ends the command with nothing shown.
		Player cha= SelectMember.selectPartyParty();
		if(cha != null){
			if( cha.getBadState().canAction()){

				// Only this member's first inspection rolls: it picks the real trap if
				// isInspectedTrap holds, otherwise a random trap from TrapList.
				if(cha.getInspectTrap()==null){
					if(cha.isInspectedTrap()){
						cha.setInspectTrap(tp);
					}else{
						cha.setInspectTrap(TrapList.getRandomTrap());					
					}
				}

				String msg = "";

				msg += Main.getRes(R.string.help_never_came)+ cha.getInspectTrap().getJpName() + "|";

				// The treasure type follows the same caching rule as the trap.
				if(cha.getInspectTreasureType()==null){
					if(cha.isInspectedTreasureType()){
						cha.setInspectTreasureType(tr);
					}else{
						cha.setInspectTreasureType(TreasureList.getRandomTreasure());
					}
				}
				
				msg += Main.getRes(R.string.help_appeared)+cha.getInspectTreasureType().getJpName() +"|";

				MessageBox.ShowWait(msg);

			}else{
				MessageBox.ShowRes(R.string.call_help);
			}

		}
	}


}
