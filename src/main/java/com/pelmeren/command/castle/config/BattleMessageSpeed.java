/*
 * Menu command that lets the player pick one of five listed entries and stores the chosen index as
 * the message box wait type, then confirms the choice in a message.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class BattleMessageSpeed extends CommandBase {

	public BattleMessageSpeed() {
		_Text = Main.getRes(R.string.sd_load_failed);
		_id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getRes(R.string.sd_save));
		newList.add(Main.getRes(R.string.sd_save_ok));
		newList.add(Main.getRes(R.string.sd_save_failed));
		newList.add(Main.getRes(R.string.sd_saved));
		newList.add(Main.getRes(R.string.Vibration));

		int value = SelectBox.show(newList);
		// A negative result from the select box means nothing was chosen, so the wait type and
		// message are skipped; the window is redrawn either way.
		if (-1 < value) {
			MessageBox.setWaitType(value);
			MessageBox.Show(newList.get(value) + Main.getRes(R.string.On));
		}
		MainWindow.getInstance().draw();
	}

}
