/*
 * Five race constants, in the same order RaceList registers the races.
 */
package com.pelmeren.race;

public enum RACE_LIST {
	HUMAN, Elf, Dwarf, Gnome, Hobbit
}
