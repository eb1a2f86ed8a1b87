/*
 * Singleton TitleList, created in a static initializer, that reads SubjectList.dat and builds its
 * entries as Subject objects.
 */
package com.pelmeren.autoquest;

public class SubjectList extends TitleList {

	private static TitleList lst;

	static {
		lst = new SubjectList();
	}

	private SubjectList() {

		super();
		FileName = getClass().getSimpleName() + ".dat";
		ClassName = "com.pelmeren.autoquest.Subject";
	}

	public static TitleList getInstance() {
		return lst;
	}

}
