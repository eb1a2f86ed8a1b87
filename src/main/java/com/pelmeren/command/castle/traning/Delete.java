/*
 * Deletes a member after a yes/no confirmation, refusing anyone whose position and party number
 * are both -2. An empty standby party ends the command, but the pick itself is made from all
 * members.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.YesNoBox;

/// <summary>
/// キャラクター削除
/// </summary>
public class Delete extends CommandBase {
	public Delete() {
		_Text = Main.getRes(R.string.no_identification_item);
		_id = 0;
	}

	public void execute() {
		PlayerParty pt = AllMember.getStanbyParty();						//待機メンバ取得
		// 0人であれば終了
		if (pt.size() == 0) {
			MessageBox.ShowRes(R.string.who);
			return;
		} 

		Player p = SelectParty.selectAll();						//誰を削除するか表示
		if (p != null) {
			if ((p.PartyPos == -2) & (p.PartyNo==-2)) {
				MessageBox.ShowRes(R.string.not_identified);
				return;
			} 
			if (YesNoBox.Show(p.getName() + Main.getRes(R.string.Identified))) {
				AllMember.getInctance().RemoveMember(p);
				// The name still comes from p after removal, since the command holds the same
				// Player object.
				MessageBox.Show(p.getName() + Main.getRes(R.string.had_touched));
			} 
		} 
	}
}
