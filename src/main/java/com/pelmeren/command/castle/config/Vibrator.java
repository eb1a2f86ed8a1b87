/*
 * Lets the player choose between two vibration entries and stores the choice as a switch value,
 * then confirms it in a message.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class Vibrator extends CommandBase {

	public Vibrator() {
		_Text = Main.getRes(R.string.disspelled_curse);
		_id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getRes(R.string.was_sold));
		newList.add(Main.getRes(R.string.sell_item_not));

		int value = SelectBox.show(newList);
		if (0 <= value) {
			// The first entry stores 1 and the second stores 0, so list position and stored value
			// run in opposite order.
			if (value == 0) {
				GameSwitch.setVibrate(1);
			} else {
				GameSwitch.setVibrate(0);
			}
			MessageBox.Show(newList.get(value) + Main.getRes(R.string.On));
		}
		MainWindow.getInstance().draw();
	}

}
