package com.pelmeren.command.castle.independent;

/**
 * Read-only holder of an ID, a state and a _DrinLV value, each exposed through a getter.
 */
public class CharacterResult {

	private int _ID;
	private int _State;
	private int _DrinLV;

	public int getID() {
		return this._ID;
	}

	public int getState() {
		return this._State;
	}

	public int getDrinLV() {
		return this._DrinLV;
	}
}
