/*
 * Walks the party members one at a time, showing each member's battle commands and recording the
 * chosen action, then starts the turn. _CurrPos indexes the party: NEXT from a command moves
 * forward, while BACK or cancel moves back. Members who cannot battle get NoAction and are
 * skipped. After the last member, startBattle sets the party and monster orders and actions and
 * hides the menu. If Battle.InBattle() is false, it either shows the menu again from the first
 * member or sets every member to NoAction and repeats.
 */
package com.pelmeren.command.battle;

import android.content.res.Configuration;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.NoAction;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

public class BattleMenu extends CommandList {

	public BattleMenu() {
		_key = COMMAND_KEY.BattleCommand;
	}

	private Player _CurrPlayer;

	/**
	 * Frame offset, left positions per orientation, and size, all scaled by the screen ratios.
	 */
	final int __top = 25;
	final int __left_LANDSCAPE = 380;
	final int __left_PORTRAIT = 230;
	final int __width = 160;
	final int __height = 160;

	/**
	 * Party index of the member whose commands are shown.
	 */
	private int _CurrPos = 0;

	public void init() {
		super.init();
		_CurrPos = 0;
	}
	
	public void setOrientationLocation() {
		// The base layout runs first to set _TopOrigin; then the left origin and the frame are
		// replaced. At ratio 1 in landscape, the frame spans x 380 to 540 and starts 25 below the
		// top origin.
		super.setOrientationLocation();
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			_LeftOrigin = (int) (__left_PORTRAIT * _RaitoWidth);
		} else {
			_LeftOrigin = (int) (__left_LANDSCAPE * _RaitoWidth);
		}
		_frame.set(_LeftOrigin, _TopOrigin + (int) (__top * _RaitoHeight),
				_LeftOrigin + (int) (__width * _RaitoWidth), _TopOrigin
						+ (int) (__top * _RaitoHeight + __height * _RaitoHeight));

		_command
				.set((int) (_LeftOrigin + _MarginLeft * _RaitoWidth),
						(int) (_MarginTop * _RaitoHeight),
						(int) (_CommandWidth * _RaitoWidth),
						(int) (_CommandHeight * _RaitoHeight));

	}

	public void  keyEnter() {
		int result = 0;
		// Every entry is cast to IBattleBase, so only battle commands may be in the list. An empty
		// list leaves the result at 0 (CANCEL), which keeps the same member.
		if (-1 < _ListIndex) {
			result = ((IBattleBase) get(_ListIndex)).execute(_CurrPlayer); 
		}
		switch (result) {
		case IBattleBase.NEXT:
			nextPlayer();
			break;
		case IBattleBase.START:
			startBattle();
			break;
		case IBattleBase.BACK:
			backPlayer();
			break;
		default:
			break;
		}
	}

	private void nextPlayer() {
		// Recursion gives NoAction to each member who cannot battle and skips them; moving past
		// the last member starts the turn.
		_CurrPos++;
		if (_CurrPos < MParty.getParty().size()) {
			_CurrPlayer = MParty.getParty().get(_CurrPos);
			if (_CurrPlayer.getBadState().canBattle()) {
				setMenu();
			} else {
				_CurrPlayer.setBattleAction(new NoAction());
				nextPlayer();
			}
		} else {
			startBattle();
		}
	}

	private void startBattle() {
		MParty.getParty().setBattleOrder();
		Battle btl = Battle.getInstance();
		// When the party is surprised, the monsters get no order or action this time; the flag is
		// reset in both cases.
		if (!MParty.getParty().getIsSurprised()) {
			MonsterAllParty mp = btl.getMonsterParty();
			mp.setMonsterOder();
			mp.setBattleAction();
		}
		MParty.getParty().setIsSurprised(false);
		_CurrPos = 0;
		this.setVisible(false);
		

		// When isVigor is false, each pass shows the message, sets every member to NoAction and
		// runs startBattle again.
		if (!btl.InBattle()) {
			if (MParty.getParty().isVigor()) {
				show();
				SelectMonster.getInstance().draw();
			} else {
				MessageBox.Show(Main.getRes(R.string.message_speed));
				MParty.getParty().setAllNoAction();
				startBattle();
			}
		}

	}

	public void keyCancel(){
		backPlayer();
	}


	private void backPlayer() {
		_CurrPos--;
		// Steps back over members who cannot battle and clears the chosen member's action. If even
		// the first member cannot battle, it moves to index 1, which requires a second member.
		if (_CurrPos < 0) {
			_CurrPos = 0;
		}

		_CurrPlayer = MParty.getParty().get(_CurrPos);
		if (_CurrPlayer.getBadState().canBattle()) {
			_CurrPlayer.setBattleAction(null);
			setMenu();
		} else {
			if (_CurrPos > 0) {
				backPlayer();
			} else {
				_CurrPos++;
				_CurrPlayer = MParty.getParty().get(_CurrPos);
				_CurrPlayer.setBattleAction(null);
				setMenu();
			}
		}
	}

	public void draw() {
		super.draw();
	}
	
	public void show(){
		super.show();

		// Every show restarts from the first member.
		_CurrPos = 0;
		_CurrPlayer = MParty.getParty().get(_CurrPos);
		if (_CurrPlayer.getBadState().canBattle()) {
			setMenu();
		} else {
			_CurrPlayer.setBattleAction(new NoAction());
			nextPlayer();
		}
		setVisible(true);
	}

	private void setMenu() {
		clear();
		setCurrListindex();
		_Text = _CurrPlayer.getName();
		
		// Attack is offered only at party positions 0 to 2, so the later entries shift up by one
		// for other members.
		if(_CurrPos <3) 
			add(new Attack());
		
		add(new Defence());
		add(new Spell());
		
		add(new Item());
		add(new Runaway());
		if (_CurrPlayer.getJob().isDispell())
			add(new Dispell());
		
		add(new Back());
		MainWindow.getInstance().draw();
	}
	
	private void setBeginMenu(){
		// Builds a three-entry menu with an empty title.
		clear();
		setCurrListindex();
		_Text = "";
		add(new BattleCommand());
		add(new NormalAuto());
		add(new Runaway());
		MainWindow.getInstance().draw();
	}

}
