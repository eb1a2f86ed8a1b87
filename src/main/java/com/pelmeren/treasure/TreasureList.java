/*
 * Singleton list created at class load, holding one shared instance of each of eight treasure
 * kinds. Static helpers pick a random entry, collect the display names, or build a fresh instance
 * chosen by a weighted roll.
 */
package com.pelmeren.treasure;

import com.pelmeren.Dice;

import java.util.ArrayList;

public class TreasureList extends ArrayList<Treasure> {
	
	private static final long serialVersionUID = 1L;

	private static TreasureList _TreasureBoxList = new TreasureList();
	
	private TreasureList() {
		this.add(new Gold());
		this.add(new com.pelmeren.treasure.Item());
		this.add(new ExpBook());
		this.add(new HealCloud());
		this.add(new FullHealCloud());
		this.add(new FullMagicCloud());
		this.add(new RejuvenatorMist());
		this.add(new PowerUp());
	}
	public static TreasureList getInstance() {
		return _TreasureBoxList;
	}
	public static Treasure getRandomTreasure() {
		// The index must fall in 0..7 for get to succeed, and the shared instance is returned, so
		// every caller receives the same object for a kind.
		int intIndex = Dice.getValue(1, _TreasureBoxList.size(),-1);
		return _TreasureBoxList.get(intIndex);
	}
	public static ArrayList<String> getJpNameList() {
		ArrayList<String> newList = new ArrayList<String>();
		for (Treasure t : _TreasureBoxList) {
			newList.add(t.getJpName());
		}
		return newList;
	}
	public static Treasure createTreasureType() {
		int intValue = Dice.getValue(1,100,0);
		Treasure nowType;
		
		// The thresholds form these bands: below 70 gives Item, 70-74 Gold, 75-79 ExpBook, 80-85
		// HealCloud, 86-89 FullHealCloud, 90-94 FullMagicCloud, 95-97 RejuvenatorMist, 98-99
		// PowerUp, and anything else Item. For example, a roll of 87 yields FullHealCloud. Each
		// call creates a new object.
		if (intValue < 70) {
			nowType = new com.pelmeren.treasure.Item();//アイテム
		}
		else if (intValue < 75) {
			nowType = new Gold();//ゴールド
		}
		else if (intValue < 80) {
			nowType = new ExpBook();//経験値
		}
		else if (intValue < 86) {
			nowType = new HealCloud();//全回復雲
		}
		else if (intValue < 90) {
			nowType = new FullHealCloud();//完全回復雲
		}
		else if (intValue < 95) {
			nowType = new FullMagicCloud();//全快雲
		}
		else if (intValue < 98) {
			nowType = new RejuvenatorMist();//若返りの霧
		}
		else if (intValue < 100) {
			nowType = new PowerUp();//能力強化
		}
		else {
			nowType = new com.pelmeren.treasure.Item();//アイテム
		}
		return nowType;
	}
}
