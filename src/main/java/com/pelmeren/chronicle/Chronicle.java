/*
 * Keeps two process-wide lists of monster ids and item ids, each id added at most once, and turns
 * them into and back from comma-separated text. The getters hand out the live lists, so callers
 * see later adds. clearData swaps in new lists, so a list fetched earlier keeps its old contents
 * and no longer sees changes.
 */
package com.pelmeren.chronicle;

import java.util.ArrayList;

public class Chronicle {

	private static ArrayList<Integer> monsterId = new ArrayList<Integer>();
	private static ArrayList<Integer> itemId = new ArrayList<Integer>();

	public static ArrayList<Integer> getMonsterId() {
		return monsterId;
	}

	public static ArrayList<Integer> getItemId() {
		return itemId;
	}


	public static void clearData() {
		Chronicle.monsterId = new ArrayList<Integer>();
		Chronicle.itemId = new ArrayList<Integer>();
	}

	
	public static void setNewMonsterId(int newID) {

		// indexOf is a linear scan, so a repeated id is ignored, and adding n distinct ids costs
		// time quadratic in n.
		if (monsterId.indexOf(newID) == -1) {
			monsterId.add(newID);
		}
	}

	public static void setNewItemId(int newID) {
		if (itemId.indexOf(newID) == -1) {
			itemId.add(newID);
		}
	}


	public static StringBuffer getMonsterList() {
		
		// The leading -1 is written even with no ids: none gives "-1,", and ids 4 and 9 give
		// "-1,4,9,".
		StringBuffer result = new StringBuffer("-1,");
		for (Integer i : monsterId) {
			result.append(i.toString() + ",");
		}
		return result;
	}

	/**
	 * Parses a comma list back in; empty pieces are skipped, a non-numeric piece throws
	 * NumberFormatException after the list was already cleared. The leading -1 written by
	 * getMonsterList is skipped.
	 */
	public static void setMonsterList(String TextData) {
		String[] st = TextData.split("\\Q,\\E");
		monsterId.clear();
		for (String s : st) {
			if (1 <= s.length() && !s.equals("-1")) {
				monsterId.add(Integer.parseInt(s));
			}
		}
	}

	public static StringBuffer getItemList() {
		
		StringBuffer result = new StringBuffer("-1,");
		for (Integer i : itemId) {
			result.append(i.toString() + ",");
		}
		return result;
	}
	
	public static void setItemList(String TextData) {
		String[] st = TextData.split("\\Q,\\E");
		// The list is cleared in place, so references from getItemId see the parsed contents.
		// "-1,4,9," yields [4, 9], because split drops the trailing empty piece and every "-1"
		// piece is skipped.
		itemId.clear();
		for (String s : st) {
			if (1 <= s.length() && !s.equals("-1")) {
				itemId.add(Integer.parseInt(s));
			}
		}
	}

}
