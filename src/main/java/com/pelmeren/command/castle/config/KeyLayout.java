/*
 * Lets the player pick one of six key layouts, storing the first two as landscape layouts and the
 * other four as portrait layouts, then rebuilds the on-screen buttons.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.button.DrawButton;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class KeyLayout extends CommandBase {

	public KeyLayout() {
		_Text = Main.getRes(R.string.earn_item);
		_id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getRes(R.string.Stables));
		newList.add(Main.getRes(R.string.all_Stables));
		newList.add(Main.getRes(R.string.cots));
		newList.add(Main.getRes(R.string.Economy));
		newList.add(Main.getRes(R.string.suites));
		newList.add(Main.getRes(R.string.Royal));

		int value = SelectBox.show(newList);
		// Indexes 2 to 5 map to portrait layouts 0 to 3, so picking index 4 stores portrait layout
		// 2; any other result, such as a negative one, falls to default and changes nothing.
		switch (value) {
		case 0:
		case 1:
			GameSwitch.setKeyLandscapeLayout(value);
			// Buttons are rebuilt right after the layout is stored, before the confirmation
			// message.
			DrawButton.getInstance().initButton();
			MessageBox.Show(newList.get(value) + Main.getRes(R.string.On));
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			GameSwitch.setKeyPortraitLayout(value - 2);
			DrawButton.getInstance().initButton();
			MessageBox.Show(newList.get(value) + Main.getRes(R.string.On));
			break;
		default:
			break;
		}

		MainWindow.getInstance().draw();
	}

}
