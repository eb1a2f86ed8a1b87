/*
 * Single shared list of the Men (id 1) and Women (id 2) entries. getListString returns their names
 * in that order, and getNewSex looks an entry up by id.
 */
package com.pelmeren.sex;

import com.pelmeren.character.Player;

import java.util.ArrayList;

public class SexList extends ArrayList<ISex> {
	private static final long serialVersionUID = 1L;
	private static SexList _List;

	static {
		_List = new SexList();
	}

	private SexList() {
		add(Men.getInstance());
		add(Women.getInstance());
	}

	public static SexList getInstance() {
		return _List;
	}

	public static ArrayList<String> getListString() {
		ArrayList<String> lst = new ArrayList<String>();
		for (ISex r : _List) {
			lst.add(r.getName());
		}
		return lst;
	}

	/**
	 * 性別変更
	 * 
	 * @param p
	 *            プレイヤー
	 */
	public static boolean changeSex( Player p ) {
		// Reports false and leaves the player as is.
		return false;
	}

	public static ISex getNewSex(int id) {
		for (ISex i : _List) {
			if (i.getID() == id) {
				return i;
			}
		}
		// Any id other than 1 or 2 gives null.
		return null;
	}
}
