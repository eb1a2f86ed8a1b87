/*
 * Renames a member picked from all members. Anyone whose position and party number are both -2 is
 * refused, and the rest go to the shared rename routine in Main.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/// <summary>
/// 名前変更
/// </summary>
public class ChangeName extends CommandBase {
	public ChangeName() {
		_Text = Main.getRes(R.string.expeditionary_not_deleted);
		_id = 0;
	}

	public void execute() {
		// The check uses the full member list, since the selection below is over all members.
		if (AllMember.getInctance().size() == 0) {						//0人であれば終了
			MessageBox.Show(Main.getRes(R.string.who));
			return;
		} 

		Player p = SelectParty.selectAll();						//誰の名前を変更するか表示
		if (p != null) {
			if ((p.PartyPos == -2) & (p.PartyNo==-2)) {
				MessageBox.Show(Main.getRes(R.string.inspect_character));
				return;
			} else {
				Main.changeCharaName(p);
			} 
		} 
	}
}
