/*
 * Holds the quests for a set of dungeons. CreateNewDungeonList clears the list and refills it with
 * DUNGEON_COUNT new AutoQuest objects, drawing a fresh random value into seed before each one is
 * added.
 */
package com.pelmeren.autodungeon;

import android.content.Context;

import com.pelmeren.autoquest.AutoQuest;

import java.util.ArrayList;

public class AutoDungeon {

	private final int DUNGEON_COUNT = 5;

	private Context context;
	private int seed;

	private ArrayList<AutoQuest> autoQuestList = new ArrayList<AutoQuest>();

	public AutoDungeon() {

	}

	public void CreateNewDungeonList() {

		createNewQuestList();
	}

	private void createNewQuestList() {

		autoQuestList.clear();

		for (int i = 0; i < DUNGEON_COUNT; i++) {

			AutoQuest q = new AutoQuest();

			this.createNewSeed();

			autoQuestList.add(q);
		}

	}

	private void createNewSeed() {
		// Math.random is in [0,1), so the product is below 100000 and ceil gives 1..100000, or 0
		// only when random returns exactly 0.
		this.seed = (int) Math.ceil((Math.random() * 100000D));
	}

	public void setContext(Context c) {
		context = c;

	}
}
