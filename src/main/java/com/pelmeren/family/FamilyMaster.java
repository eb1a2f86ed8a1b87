/*
 * Fixed registry of the twelve family singletons, with linear lookups by id or by either name.
 * Both lookups return null when nothing matches.
 */
package com.pelmeren.family;

import java.util.ArrayList;

public class FamilyMaster extends ArrayList<IFamily>{

	/**
	 * These fields sit above _FamilyMaster so that static initialization sets them before the
	 * constructor adds them; moving them below it would add nulls.
	 */
	private static final IFamily _Animal = Animal.getInstance();
	private static final IFamily _Demhuman = Demhuman.getInstance();
	private static final IFamily _Demon = Demon.getInstance();
	private static final IFamily _Dragon = Dragon.getInstance();
	private static final IFamily _Gaiant = Gaiant.getInstance();
	private static final IFamily _Humanoid = Humanoid.getInstance();
	private static final IFamily _Insect = Insect.getInstance();
	private static final IFamily _Lycanthrope = Lycanthrope.getInstance();
	private static final IFamily _MagicAnimal = MagicAnimal.getInstance();
	private static final IFamily _MagicItem = MagicItem.getInstance();
	private static final IFamily _Plant = Plant.getInstance();
	private static final IFamily _Undead = Undead.getInstance();


	private static FamilyMaster _FamilyMaster = new FamilyMaster();

	private FamilyMaster(){

		this.add(_Animal);
		this.add(_Demhuman);
		this.add(_Demon);
		this.add(_Dragon);
		this.add(_Gaiant);
		this.add(_Humanoid);
		this.add(_Insect);
		this.add(_Lycanthrope);
		this.add(_MagicAnimal);
		this.add(_MagicItem);
		this.add(_Plant);
		this.add(_Undead);

	}

	/**
	 * Ids run from 4 to 15 with no repeats, so the first match is the only one; for example, 10
	 * returns the Dragon instance.
	 */
	public static IFamily getFamili(int id){
		for (IFamily i : _FamilyMaster) {
			if(i.getID() == id){
				return i;
			}
		}
		return null;
	}

	public static IFamily getFamilyFromName(String name){
		for (IFamily i : _FamilyMaster) {
			// Matching is exact and case-sensitive; a null name matches nothing, so the method
			// returns null.
			if(i.getNameJp().equals(name) || i.getNameEn().equals(name)){
				return i;
			}
		}

		return null;
	}

}
