/*
 * Single shared registry of thirteen trap instances, each created once and reused on every draw.
 * getRandomTrap(lv) picks among traps whose level is below lv, in registration order.
 * getRandomTrap() picks among all thirteen, Empty and AdMob included.
 */
package com.pelmeren.trap;

import com.pelmeren.Dice;

import java.util.ArrayList;

/**
 * TRAPの総合リスト
 */
public class TrapList extends ArrayList<Trap> {

	private static final long serialVersionUID = 1L;

	/// 保有TRAP
	private static TrapList _TrapList = new TrapList();

	/**
	 * コンストラクタ
	 */
	private TrapList() {
		add(new PoisonNeedle());
		add(new GusBomb());
		add(new CrossbowBolt());
		add(new ExplodingBox());
		add(new Stunner());
		add(new Teleportar());
		add(new WizardBlaster());
		add(new PriestBlaster());
		add(new DeathWord());
		add(new EnegyDrain());
		add(new ItemEater());
		add(new AdMob());
		add(new Empty());
	}

	/**
	 * インスタンスの取得
	 * 
	 * @return インスタンス
	 */
	public static TrapList getInstance() {
		return _TrapList;
	}

	/**
	 * TRAP生成
	 * 
	 * @param lv
	 *            このLV未満のTRAPから選ぶ
	 * @return TRAP
	 */
	public static Trap getRandomTrap(int lv) {
		int intIndex;
		ArrayList<Trap> trapList = new ArrayList<Trap>();
		for( Trap t : _TrapList ) {
			// Example: lv 2 keeps the seven traps of level 0 and 1. lv must be at least 1, or no
			// trap qualifies and the list is empty.
			if( t.getTrapLv() < lv ) {
				trapList.add( t );
			}
		}
		// The roll is used as a 0-based index, so it must stay between 0 and size-1.
		intIndex = Dice.getValue(1, trapList.size(), -1);

		return trapList.get(intIndex);
	}
	/**
	 * TRAP生成
	 * 
	 * @return TRAP
	 */
	public static Trap getRandomTrap() {
		int intIndex = Dice.getValue(1, _TrapList.size(), -1);

		return _TrapList.get(intIndex);
	}

	/**
	 * すべてのトラップの日本語名を取得
	 * 
	 * @return 日本語名
	 */
	public static ArrayList<String> getJpNameList() {
		ArrayList<String> newList = new ArrayList<String>();

		for( Trap t : _TrapList ) {
			//何もなしは除く
			if( !(t instanceof Empty) ){
				// Yields twelve names, one for each trap except Empty.
				newList.add(t.getJpName());
			}
		}
		return newList;
	}
}
