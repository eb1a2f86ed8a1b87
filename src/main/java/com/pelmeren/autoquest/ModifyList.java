/*
 * Singleton TitleList, created in a static initializer, that reads ModifyList.dat and builds its
 * entries as Modify objects.
 */
package com.pelmeren.autoquest;

public class ModifyList extends TitleList {

	private static TitleList lst;

	static {
		lst = new ModifyList();
	}

	private ModifyList() {

		super();
		FileName = getClass().getSimpleName() + ".dat";
		ClassName = "com.pelmeren.autoquest.Modify";
	}

	public static TitleList getInstance() {
		return lst;
	}
}
