/*
 * Shows a list of players and returns the one chosen. Each static entry point loads a party into
 * the shared singleton with setParty or setTraningParty, which build one display row per player.
 * selectPlayer then runs the key loop, and the row index picks the player from that same party.
 * Cancelling returns null, and _party is cleared after every selection.
 */
package com.pelmeren.window;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.StringFunc;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

/**
 * Select party window
 */
public class SelectParty extends CommandList{
	private static SelectParty _lst = new  SelectParty();
	private PlayerParty _party = null;


	private SelectParty(){
		_key = COMMAND_KEY.SelectParty;
	}


	/**
	 * インスタンスの取得
	 * @return
	 */
	static public SelectParty getInstance(){
		return _lst;
	}

	/**
	 * 全メンバーから選択
	 */
	static public Player selectAll(){
		_lst.setTraningParty(AllMember.getInctance());
		return _lst.selectPlayer();
	}


	/**
	 * 控えパーティを選択
	 */
	static public Player selectStanBy(){
		_lst.setParty(AllMember.getStanbyParty());
		return _lst.selectPlayer();
	}


	/**
	 * Select Party
	 */
	static public Player selectParty(){
		_lst.setParty(MParty.getParty());
		return _lst.selectPlayer();
	}


	/**
	 * 訓練場用キャラ選択
	 * @param party
	 */
	static public Player selectParty(PlayerParty party){
		_lst.setTraningParty(party);
		return _lst.selectPlayer();
	}


	/**
	 * In Maze(Start Screen or Select Screen or Equip Screen etc.)
	 *
	 * 選択可能パーティ
	 */
	static public Player selectInMaze(){
		_lst.setParty(AllMember.getInMazeParty());
		return _lst.selectPlayer();
	}

	/**
	 * In Maze Dead member(蘇生)
	 *
	 * 選択可能パーティ
	 */
	static public Player selectInMazeDead(){
		_lst.setParty(AllMember.getInMazeDeadParty());
		return _lst.selectPlayer();
	}

	/**
	 * キャラクタを選択する
	 * @return 選択しなかった場合はNull
	 */
	public Player selectPlayer(){
		Player p = null;

		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectParty);
		Result _result = _lst.LoopKey();
		if (_result == Result.ok) {
			// SelectedChara must run before _party is cleared below, since it reads the player at
			// _ListIndex from it.
			p = _lst.SelectedChara();
		}

		MainWindow.hideWindow(b);
		_party = null;
		return p;
	}


	/**
	 * 訓練場用のパーティを設定
	 * @param newParty
	 */
	public void setTraningParty(PlayerParty newParty){
		_party = newParty;
		clear();
		for (Player c : _party) {
			// Training rows add a separator resource and the level string after the name, padded
			// to 9, and the job; the rows built by setParty show the HP state instead.
			add(new Empty(StringFunc.padSpaceRight(c.getName(), 9, Main.getRes(R.string.spell_message_5)) +
					c.getJobAtriName() +
					Main.getRes(R.string.spell_message_5) +
					c.GetLVString(), c.getID()));
		}
		setInitListIndex();
	}


	/**
	 * 現在パーティを設定
	 * @param newParty
	 */
	public void setParty(PlayerParty newParty){
		_party = newParty;
		clear();
		for (Player c : _party) {
			add(new Empty(StringFunc.padSpaceRight(c.getName(), 9, Main.getRes(R.string.spell_message_5)) +
					c.getJobAtriName() +
					c.getHpStateString(), c.getID()));
		}
		setInitListIndex();
	}


	/**
	 * 選択したキャラクタを返す
	 * @return
	 */
	public Player SelectedChara(){
		// Rows were added in party order, so _ListIndex maps straight to the player; -1 yields
		// null.
		return _ListIndex==-1?null:_party.get(_ListIndex);
	}


	@Override
	public void keyCancel() {
	}
}
