/*
 * Holds the chest menu's five commands and the trap and treasure rolled each time the menu is
 * shown; Enter passes that pair to the selected command. The static close is used by Leave, Open,
 * RemoveTrap and cancel. It sorts the party, hides the menu, fires EVENT_CASE.戦闘後 and returns to
 * the maze view.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.Dice;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.EventList;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;

public class TreasureMenu extends CommandList {
	private int _Difficulty = 0;
	private Trap _Trap;
	private Treasure _TresureType;

	public TreasureMenu() {
		_key = COMMAND_KEY.Treasure;

		add(new Inspect());

		add(new RemoveTrap());

		add(new Magic());

		add(new Open());

		add(new Leave());

	}

	@Override
	public void show(){
		super.show();

		_Difficulty = Dice.getValue(MParty.getParty().locate.Floor,10,0);
		// The trap is picked for the party's current floor. The pair is rerolled on every show, so
		// reopening the menu gives a new chest.
		_Trap = TrapList.getRandomTrap(MParty.getParty().locate.Floor);

		_TresureType=TreasureList.createTreasureType();

		setCurrListindex();

		MParty.getParty().clearTrap();

	}

	@Override
	public void keyEnter(){
		// All five added commands implement ITreasureBase, so the cast holds. A negative index
		// means nothing is selected.
		if(-1 < _ListIndex){
			((ITreasureBase)get(_ListIndex)).execute(_Trap,_TresureType);
		}
	}

	@Override
	public void keyCancel(){
		TreasureMenu.close();
	}

	public static void close(){
		MParty.getParty().OrderSort();

		MainWindow.hideWindow(COMMAND_KEY.Treasure);

		EventList.getInstance().EventAction(MParty.getParty(), EVENT_CASE.戦闘後,false, true);

		MessageBox.setBattleEnd();

		MainView.setMaze();
	}

}
