package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.battle.Booty;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
	 * 宝箱を開く
	 */
	public class Tresure extends EventContentAbs
		{

			@Override
			public int execute(PlayerParty nowParty)	{
				Booty.AddBooty(0L, 0L, 1, 1);
				/*--- 獲得情報表示 宝箱表示 ---*/
				MessageBox.Show(Main.getRes(R.string.was_poison));
				// Keys go to the chest window, not the maze, until it is left.
				MainView.setCastle();
				MainWindow.showWindow(COMMAND_KEY.Treasure);
				return getId() + 1;
			}
		}
