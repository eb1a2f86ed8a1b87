/*
 * Names thirteen treasure kinds; their ordinals follow declaration order, so reordering the
 * constants changes their numbers.
 */
package com.pelmeren.treasure;

public enum TreasureType {
	Gold,//0
	Item,//1
	ExpBook,//2
	HealEyes,//3
	FullHealEyes,//4
	HealCloud,//5
	FullHealColud,//6
	FullMagicEyes,//7
	FullMagicCloud,//8
	AllCure,//9
	AllRaise,//10
	RejuvenatorMist,//11
	PowerUp;//12
}
