/*
 * Running this command hands the whole character-creation flow to Main.StartCreateChara.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;

/// <summary>
/// 新規キャラ作成
/// </summary>
public class CreateNewCharacter extends CommandBase {
	public CreateNewCharacter() {
		_Text = Main.getRes(R.string.monaster_list);
		_id = 0;
	}

	public void execute() {
		Main.StartCreateChara();
	}
}
