/*
 * Lets a member who can act try to disarm the chest after naming a trap through SelectTrap. Naming
 * the wrong trap, or failing the roll, fires the real trap on that member before the treasure is
 * given. Success, or an Empty trap, hands the treasure to a new Player and closes the menu.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.trap.Empty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectTrap;

public class RemoveTrap extends CommandBase implements ITreasureBase {

	public RemoveTrap() {
		_Text = Main.getRes(R.string.want_you_save);
		_id=2;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public void execute(Trap tp,Treasure tr) {
		Player cha= SelectMember.selectPartyParty();
		if(cha != null){

			if( cha.getBadState().canAction()){

				Trap selecttrap= SelectTrap.selectTrap();
				// Cancelling the trap choice ends the command and leaves the menu open.
				if(selecttrap!=null){
					if(tp instanceof Empty){
						MessageBox.ShowRes(R.string.no_dispell);

						tr.Execute(new Player());
						TreasureMenu.close();

					}else{

						if(selecttrap.equals(tp)){

							int i=cha.getRemoveTrapValue();

							// The roll is compared with the member's remove value i. With i=40,
							// j=30 disarms the trap. j=42 gives j-5=37<40, so only a near-miss
							// message shows and the menu stays open. j=50 sets the trap off.
							int j= Dice.getValue(1, 90, 0);
							if(j < i){
								//解除
								MessageBox.ShowRes(R.string.is_attack_2);

								tr.Execute(new Player());
								TreasureMenu.close();
								
							}else if(j-5 < i){
								MessageBox.ShowRes(R.string.attack_hit);
							}else{
								//失敗
								MessageBox.setBattleEnd();

								String str = Main.getRes(R.string.no_action);
								str += tp.getJpName();
								MessageBox.Show(str);
								tp.execute(cha);

								tr.Execute(cha);
								TreasureMenu.close();
							}

						}else{

							MessageBox.setBattleEnd();

							String str = Main.getRes(R.string.no_action);
							str += tp.getJpName();
							MessageBox.Show(str);
							tp.execute(cha);

							tr.Execute(cha);
							TreasureMenu.close();
						}
					}
				}

			}else{
				MessageBox.ShowRes(R.string.call_help);
			}

		}

	}

}
