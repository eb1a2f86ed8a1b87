/*
 * Singleton list of every compose recipe, loaded from ComposeList.dat. Each row is cast to
 * Compose, so findCompose and getComposeItemList throw ClassCastException on a row of any other
 * type.
 */
package com.pelmeren.compose;

import android.content.Context;

import com.pelmeren.FixData;
import com.pelmeren.command.ICommand;
import com.pelmeren.data.LoadFile;

import java.util.ArrayList;

public class ComposeList extends ArrayList<FixData> {

	private static ComposeList lst = new ComposeList();

	private ComposeList() {
	}

	public static ComposeList getInstance() {
		return lst;
	}

	public void Load(Context c) {
		LoadFile.Load(c, getClass().getSimpleName() + ".dat",
				"com.pelmeren.composeitem.ComposeMaterialMaster", this);
	}

	/**
	 * Searches the list in order and returns the first recipe with the given result id, or null
	 * when none matches.
	 */
	public Compose findCompose(int resultItemID) {
		Compose c;
		for (FixData i : this) {
			c = (Compose) i;
			if (c.getResultItemID() == resultItemID) {
				return c;
			}
		}

		return null;
	}

	/** 調合できるアイテムリストを返す 
	 * */
	public ArrayList<ICommand> getComposeItemList() {
		ArrayList<ICommand> items = new ArrayList<ICommand>();

		Compose c;

		for (FixData i : this) {
			c = (Compose) i;
			items.add(c.getComposeItem());
		}

		return items;
	}
}
