/*
 * Sorts characters by descending attack number; for example, numbers 3 and 7 sort as 7, then 3.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;

import java.util.Comparator;

/*
 * 攻撃順の番号の大きい順に並べる。
 */
public class BattleOrderSort implements Comparator {
		public int compare(Object object1, Object object2) {
			return ((ICharacter)object2).getAttackNo() - ((ICharacter)object1).getAttackNo();
		}
}
