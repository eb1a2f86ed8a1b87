/*
 * Holds experience, gold, item ids and per-character results behind getters; the constructor
 * starts experience and gold at zero and leaves the item ids and result list unset.
 */
package com.pelmeren.command.castle.independent;

import java.util.ArrayList;

public class Booty {

	private int _Exp;
	private int _gold;
	private int[] _Itemid;
	private ArrayList<CharacterResult> _CharacterResultList;

	public Booty() {
	_Exp=0;
	_gold=0;
	}

	public ArrayList<CharacterResult> get_CharacterResultList() {
	return _CharacterResultList;
	}

	public int getExp() {
	return _Exp;
	}

	public int getgold() {
	return _gold;
	}

	public int[] getid() {
	return _Itemid;
	}
}
