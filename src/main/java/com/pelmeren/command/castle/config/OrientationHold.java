/*
 * Lets the player pick one of three orientation hold settings, stores the index in the game
 * switches and asks the main activity to apply the orientation at once.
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

public class OrientationHold extends CommandBase {

	public OrientationHold() {
		_Text = Main.getRes(R.string.hint_message_1);
		_id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getRes(R.string.hint_message_2));
		newList.add(Main.getRes(R.string.taxi_message_1));
		newList.add(Main.getRes(R.string.taxi_message_2));

		int value = SelectBox.show(newList);
		// A negative selection skips storing and applying; the window is redrawn either way.
		if (0 <= value) {
			GameSwitch.setOrientationHold(value);
			Main.getInstance().changeOrientation();
			MessageBox.Show(newList.get(value) + Main.getRes(R.string.On));
		}
		MainWindow.getInstance().draw();
	}

}
