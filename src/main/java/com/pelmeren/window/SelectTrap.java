/*
 * Lets the player pick a trap from the full trap list and returns it, or null on cancel.
 */
package com.pelmeren.window;

import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;

/**
 * 罠選択
 */
public class SelectTrap extends CommandList{
	//シングルトン
	private static SelectTrap _lst = new  SelectTrap();

	public SelectTrap(){
		_key = COMMAND_KEY.SelectTrap;
		// The list is filled once, when the singleton is built, in TrapList's order, so _ListIndex
		// maps directly to a Trap.
		for (Trap t : TrapList.getInstance()) {
			add(t);
		}
	}


	/**
	 * インスタンスの取得
	 * @return
	 */
	static public SelectTrap getInstance(){
		return _lst;
	}


	/**
	 * 選択が取りやめになった時は、ＮＵＬＬ
	 */
	static public Trap selectTrap(){
		Trap t = null;


		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectTrap);
		Result _result = _lst.LoopKey();
		if (_result == Result.ok) {
			// The cast holds because every entry was added as a Trap in the constructor.
			t = (Trap)_lst.get(_lst._ListIndex);
		}


		MainWindow.hideWindow(b);
		return t;
	}


	@Override
	public void keyCancel() {
	}
}
