/*
 * Opens the chest for a chosen member. A trap that is not Empty is announced and fired on that
 * member first. The treasure then goes to the same member, and the menu closes.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.trap.Empty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Open extends CommandBase implements ITreasureBase {

	public Open() {
		_Text = Main.getRes(R.string.want_you_disband);
		_id=4;		
	}

	@Override
	public void execute() {
		
	}

	@Override
	public void execute(Trap tp,Treasure tr) {

		Player cha= SelectMember.selectPartyParty();
		if(cha != null){
			if(tp instanceof Empty){
				MessageBox.ShowRes(R.string.no_dispell);
			}else{

				MessageBox.setBattleEnd();

				String str = Main.getRes(R.string.no_action);
				str += tp.getJpName();
				MessageBox.Show(str);
				tp.execute(cha);
			}

			// This runs in both branches, so an Empty trap still gives the treasure to the chosen
			// member.
			tr.Execute(cha);
			
			TreasureMenu.close();

		}

	}

}
