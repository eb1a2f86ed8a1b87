/*
 * Generates a quest: a challenge level derived from the player's level, and a title built from one
 * entry drawn from each of three singleton word lists.
 */
package com.pelmeren.autoquest;

import android.content.Context;

import com.pelmeren.Dice;

public class AutoQuest {

	private final int LV_MARGIN = 5;

	private Subject Subject;
	private Modify Modify;
	private Place Place;
	private String Title;
	private int Lv;

	public void createQuest(Context c,int seed,int newLv) {

		// プレイヤレベルに補正をつけて挑戦者レベルを作成
		Lv = Dice.getValue(1, LV_MARGIN,newLv - LV_MARGIN);
		// A rolled level below 1 is raised to 1, so Lv is always at least 1.
		if (Lv<1){
			Lv =1;
		}

		// 各タイトルリストから取得
		TitleList lst = ModifyList.getInstance();
		// Load runs before getRandom so the list has entries for the seeded index to point at; the
		// same seed is passed to all three lists.
		lst.Load(c);
		Modify = (Modify) lst.getRandom(seed);

		lst = SubjectList.getInstance();
		lst.Load(c);
		Subject = (Subject) lst.getRandom(seed);

		lst = PlaceList.getInstance();
		lst.Load(c);
		Place = (Place) lst.getRandom(seed);

		// Joins the subject, modifier and place names in that order, with no separator.
		Title= Subject.getName()+Modify.getName()+Place.getName();

	}



}
