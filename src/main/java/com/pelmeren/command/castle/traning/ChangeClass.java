/*
 * Changes a standby member's class. The chosen member must not have both position and party number
 * at -2, must have at least one class listed for them, and must not pick their current class. The
 * change happens only after a yes/no confirmation, and each refusal shows its own resource message
 * and returns.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.JobList;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

/// <summary>
/// 転職
/// </summary>
public class ChangeClass extends CommandBase {
	public ChangeClass() {
		_Text = Main.getRes(R.string.choose_alignment);
		_id = 0;
	}

	/// <summary>
	/// 転職
	/// </summary>
	public void execute() {
		PlayerParty pt = AllMember.getStanbyParty();						//待機メンバ取得
		if (pt.size() != 0) {
			// Names are added in party order, so the index SelectBox returns maps straight back
			// through pt.get.
			ArrayList<String>newList=new ArrayList<String>();
			for(ICharacter p : pt){
				newList.add(p.getName());
			}
																		//使用者の名前表示 使用者を選択する
			int intIndex = SelectBox.show(newList);
			if (-1 < intIndex) {													//使用者の選択（誰も選択しない)が無かったら
				Player p = pt.get(intIndex);									//使用者決定
				// A member whose position and party number are both -2 is turned away before any
				// class list is built.
				if ((p.PartyPos == -2) & (p.PartyNo==-2)){
					MessageBox.ShowRes(R.string.choose_sex);
					return;
				}

				ArrayList<String> newJobList = JobList.getChangeClassArray(p);
				if (newJobList.size() == 0) {								//転職先 0であれば終了
					MessageBox.ShowRes(R.string.choose_race);
					return;
				}

				int intJobIndex = SelectBox.show(newJobList);
				if (-1 != intJobIndex) {												//選択（誰も選択しない)が無かったら
					String strNewJob = newJobList.get(intJobIndex);
					// The chosen name is compared with the current job's name, so choosing the
					// current class changes nothing.
					if (strNewJob.equals(p.getJob().getName())) {
						MessageBox.ShowRes(R.string.delete_character);
						return;
					} 
																//転職の確認
					if (-1 < intJobIndex
							&& YesNoBox.Show(strNewJob + 
									Main.getRes(R.string.delete_ok))) {
						// Picks the same list entry that strNewJob holds, by index.
						p.changeClass(newJobList.get(intJobIndex));
						MessageBox.Show(strNewJob + Main.getRes(R.string.deleted));
						return;
					} 
				} 
			} 
		} else {
			MessageBox.ShowRes(R.string.who);
		} 
	}
}
