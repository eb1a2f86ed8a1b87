/*
 * Rolls an escape attempt for the acting player. In a normal battle it either ends the battle and
 * returns to the maze, or leaves the whole party with no actions for the round. An event battle
 * can never be escaped: whatever the roll, the party loses its actions.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.battle.Battle;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class Runaway extends CommandBase implements IBattleBase{

	public Runaway() {
		_Text = Main.getRes(R.string.no_trap);
		_id = 5;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public int execute(Player player) {
		int i=START;
		// In the middle band, the escape succeeds only when the roll based on the player's Agi is
		// above 4, so higher agility makes escape more likely.
		int intR = Dice.getValue(1, 100, 0);
		boolean blnRun;
		
		// low rolls always escape, high rolls always fail, otherwise agility decides
		if(intR<5){
			blnRun=true;
		}else if(95<intR){
			blnRun=false;
		}else if(4< Dice.getValue(1, player.getParameterList().getAgi().getValue(), 0)){
			blnRun = true;
		}else{
			blnRun = false;
		}
		
		MessageBox.Show(Main.getRes(R.string.Super));
		
		// The event check comes before blnRun is used, so in an event battle the roll result is
		// ignored.
		if(Battle.getInstance().isEventBattle()){
			MessageBox.Show(Main.getRes(R.string.High));
			MParty.getParty().setAllNoAction();
		}else{
			if(blnRun==true){
				// On success, the steps run in this order: clear the event flag, mark the message
				// box as battle end, hide both battle windows, apply end-of-battle effects to the
				// party, then switch the view back to the maze.
				Battle.getInstance().setEventBattle(false);
				MessageBox.setBattleEnd();
				
				MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
				MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
				
				MParty.getParty().effectBattleEnd();
				
				MainView.setMaze();
				// 0 means the battle ended; START means the escape failed and the round goes on with
				// no actions.
				i=0;
			}else{
				MessageBox.Show(Main.getRes(R.string.Middle));
				MParty.getParty().setAllNoAction();
			}
		}
		
		
		return i;
	}

}
