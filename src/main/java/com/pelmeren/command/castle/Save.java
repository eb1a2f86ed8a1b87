/*
 * Command that asks for confirmation and, on yes, saves through Main.saveData and then shows a
 * message; if the answer is no, nothing is saved.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Save extends CommandBase {
	public Save() {
		_Text = Main.getRes(R.string.Luck);
		_id = 7;
	}

	@Override
	public void execute() {
		if (YesNoBox.Show(Main.getRes(R.string.Type_C))) {
			Main.saveData();
			MessageBox.Show(Main.getRes(R.string.Type_B));
		}
	}
}
