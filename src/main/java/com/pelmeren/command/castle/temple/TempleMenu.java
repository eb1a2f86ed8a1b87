/*
 * Builds the temple's command list of five commands, in display order. The cancel key runs the
 * same return-to-castle command as the last entry.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.CollectGold;
import com.pelmeren.command.castle.pub.DividGold;
import com.pelmeren.command.castle.pub.ReturnCastle;

/// <summary>
/// 教会メニュー
/// </summary>
public class TempleMenu extends CommandList {
	public TempleMenu() {
		_key = COMMAND_KEY.TEMPLE;
	}

	/// <summary>
	/// 初期化
	/// </summary>
	public void init() {
		// Base initialization runs before the commands are added, and the order of the adds below
		// is the order the list shows.
		super.init();
		add(new Cure());
		add(new WithdrawDeadParty());
		add(new CollectGold());
		add(new DividGold());
		add(new ReturnCastle());
	}

	/// <summary>
	/// キャンセルキー 城に戻る移動
	/// </summary>
	public void keyCancel() {
		new ReturnCastle().execute();
	}

}
