/*
 * Lets a party member identify the chest by spell when isCastInspectEye holds, showing a trap name
 * and a treasure name. Nothing is cached, so each use rolls again and may give a different answer.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Dice;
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

public class Magic extends CommandBase implements ITreasureBase {

	public Magic() {
		_Text ="INSPECT TRAP";
		_id=3;		
	}

	@Override
	public void execute() {
		
	}

	@Override
	public void execute(Trap tp,Treasure tr) {
		Player cha= SelectMember.selectPartyParty();
		if(cha != null){

			if(cha.isCastInspectEye()){
				String msg = "";

				// Rolls below 95 show the real trap and treasure. Any other roll shows a random
				// trap and a random treasure from the lists.
				if(Dice.getValue(1, 100, 0) < 95){
					msg += Main.getRes(R.string.help_never_came)+ tp.getJpName() + "|";

					msg += Main.getRes(R.string.help_appeared)+tr.getJpName();	
				}else{
					msg += Main.getRes(R.string.help_never_came)+ TrapList.getRandomTrap().getJpName() + "|";

					msg += Main.getRes(R.string.help_appeared)+TreasureList.getRandomTreasure().getJpName();	
				}

				MessageBox.ShowWait(msg);

			}else{
				MessageBox.Show(cha.getName()+ Main.getRes(R.string.dispelled));
			}

		}
	}

}
