/*
 * Brings a character from a party wiped out in the maze back to the castle. The player picks the
 * dead character, then a payer, who is charged 1000 gold per maze floor the character is on. The
 * character is moved out of its party and to the castle before the gold is taken.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.Main;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectParty;

import java.util.ArrayList;

/// <summary>
/// 離散パーティっを教会に離団
/// </summary>
public class WithdrawDeadParty extends CommandBase {
	public WithdrawDeadParty() {
		_Text = Main.getRes(R.string.created);
		_id = 1;
	}

	/// <summary>
	/// ダンジョンで全滅したパーティを強制的に離団させる
	/// </summary>
	public void execute() {
		PlayerParty pt = AllMember.getInMazeDeadParty();						//迷宮内で全滅パーティー取得

		if (pt.size() > 0) {														//0人であれば終了
			ArrayList<String> newList=pt.getInMazeDeadListString();

			int intCharaIndex = SelectBox.show(newList);						//名前表示 対象を選択する
			if (-1 < intCharaIndex) {												//選択（誰も選択しない)が無かったら
				Player p = pt.get(intCharaIndex);								//対象決定
				Player pp = SelectParty.selectParty();						//誰が金を払うか表示
				if (pp != null) {
					// e.g. a character on floor 3 costs 3000 gold, and a floor value of 0 would
					// cost nothing.
					int intCost = p.getLocate().Floor * 1000;	//costは迷宮の階数だけ掛け算

					// With too little gold the command returns, and the character stays in the
					// maze with nothing charged.
					if (pp.getGold() < intCost) {
						MessageBox.Show(String.format(Main.getRes(R.string.create_character), pp.getGold()));
						return;
					} else {
						p.PartyPos = 0;					//先頭に
						p.PartyNo = -1;					//離散パーティーに
						p.getLocate().SetCastle();				//城に戻す
						MessageBox.Show(p.getName() + Main.getRes(R.string.bouns_point));//だっしゅつ！それを表示する
						pp.decGold(intCost);						//ゴールド削除
					} 
				} 
			} 
		} else {
			MessageBox.Show(Main.getRes(R.string.who));
		} 
	}
}
