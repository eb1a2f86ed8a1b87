/*
 * Singleton TitleList, created in a static initializer, that reads PlaceList.dat and builds its
 * entries as Place objects.
 */
package com.pelmeren.autoquest;

public class PlaceList extends TitleList {

	private static TitleList lst;

	static {
		lst = new PlaceList();
	}

	private PlaceList() {

		super();
		FileName = getClass().getSimpleName() + ".dat";
		ClassName = "com.pelmeren.autoquest.Place";
	}

	public static TitleList getInstance() {
		return lst;
	}
}
