/*
 * Runs the temple cure. The player picks a character from the temple list, and the cure is priced
 * as that character's bad-state cure cost times their level. A chosen party member pays the gold,
 * and then the patient is cured. The command stops early with a message when the active party or
 * the temple list is empty.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectParty;

import java.util.ArrayList;

public class Cure extends CommandBase
{
	final StringBuilder msg=new StringBuilder(Main.getRes(R.string.item_unname));

	public Cure()
	{
		_Text = Main.getRes(R.string.tresure_get_party_all_heal);
		_id = 0;
	}

	public void execute()
	{
		if(MParty.getParty().size()==0){
			MessageBox.Show(Main.getRes(R.string.Type_F));
			return;
		}

		PlayerParty pt = AllMember.getTempleParty();
		if (pt.size() == 0){
			MessageBox.Show(Main.getRes(R.string.who));
			return;
		}

		ArrayList<String> newList = pt.getTempleListString();
		int intCharaIndex=SelectBox.show(newList);
		if (-1 < intCharaIndex){
			Player patient = pt.get(intCharaIndex);
			// Cost scales with level, e.g. a cure cost of 100 on a level 5 character charges 500
			// gold.
			int intCost=patient.getBadState().getCureCost() * patient.getLV();

			Player p = SelectParty.selectParty();
			if (p != null){
				// When the payer's gold is below the cost, nothing is charged or cured, and the
				// message is formatted with the payer's current gold.
				if (p.getGold() < intCost) {
					MessageBox.Show(String.format(Main.getRes(R.string.create_character), p.getGold()));
					return;
				} 
				
				MessageBox.Show(msg);
				p.decGold(intCost);
				patient.TmpleCure();
                // Runs after the gold is taken and the cure applied, so the full member list is
                // checked with the patient's new state.
                AllMember.getInctance().deleteLostCharacter();
			}
		}
	}
}
