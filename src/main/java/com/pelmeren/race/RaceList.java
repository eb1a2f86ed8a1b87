/*
 * Single shared list of the five race singletons, in id order 1 to 5. changeRace shows the race
 * names in a SelectBox and turns the chosen index back into an id by adding one, so the list order
 * must match the ids.
 */
package com.pelmeren.race;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class RaceList extends ArrayList<IRace> {

	private static final long serialVersionUID = 1L;
	private static RaceList _List;

	static {
		_List = new RaceList();
	}

	private RaceList() {
		add(Human.getInstance());
		add(Elf.getInstance());
		add(Dwarf.getInstance());
		add(Gnome.getInstance());
		add(Hobbit.getInstance());
	}

	public static RaceList getInstance() {
		return _List;
	}

	public static ArrayList<String> getListString() {
		ArrayList<String> lst = new ArrayList<String>();
		for (IRace r : _List) {
			lst.add(r.getName());
		}
		return lst;
	}

	/**
	 * 種族変更
	 * 
	 * @param p
	 *            プレイヤー
	 */
	public static boolean changeRace( Player p ) {
		boolean changed = false;
		ArrayList<String> lst = getListString();
		int indexRace = SelectBox.show(lst);

		// An index of -1 means nothing was chosen. Picking the current race, matched by name,
		// shows a message and returns false.
		if (indexRace != -1 && p.getRace().getName().equals(lst.get(indexRace))) {
			// 現在と同じ種族が選択された
			MessageBox.Show(Main.getRes(R.string.faile_signedined));
		}else{
			if( indexRace != -1 ){
				// Example: index 2 gives id 3, which is Dwarf.
				p.setRace(getNewRace(indexRace + 1));
				changed = true;
			}
		}
		return changed;
	}

	public static IRace getNewRace(int id) {
		for (IRace i : _List) {
			if (i.getID() == id) {
				return i;
			}
		}
		// Returns null for an id that no race has.
		return null;
	}
}
