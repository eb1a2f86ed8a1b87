/*
 * Builds the configuration command list under the CONFIG key and, on cancel, hides it and shows
 * the castle window instead.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class ConfigMenu extends CommandList {

	public ConfigMenu() {
		_key = COMMAND_KEY.CONFIG;
	}
	
	@Override
	public void init() {
		// Base init runs before the entries are added, and entries appear in the order they are
		// added here.
		super.init();
		add(new BattleMessageSpeed());
		add(new KeyLayout());
		add(new OrientationHold());
		add(new Vibrator());
		add(new SaveSD());
		add(new LoadSD());
		add(new DataFormat());
		add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

}
