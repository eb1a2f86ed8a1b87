/*
 * Holds fourteen MagicPoint counters in one flat list: seven spell levels for each of two spell
 * types. A (type, level) pair maps to index type*7+level, so type 0 fills indices 0-6 and type 1
 * fills indices 7-13. existMp, decMp and both display strings rely on this layout. Each counter
 * starts with value and max at 0, so it holds nothing until a max is set and healFull runs.
 */
package com.pelmeren.point;

import java.util.ArrayList;

/**
 * 魔法腕のMPを管理
 */
public class MagicPointList extends ArrayList<MagicPoint>{
	
	/// スペルLVの数
	private final int LV_COUNT = 7;
	/// スペルタイプの数
	private final int TYPE_COUNT = 2;
	
	/**
	 * コンストラクタ
	 */
	public MagicPointList(){
		for (int i = 0; i < LV_COUNT * TYPE_COUNT; i++) {
			add(new MagicPoint());
		}
	}
	
	/**
	 * MPをすべて全分回復
	 */
	public void healFull(){
		for (MagicPoint i : this) {
			i.healFull();
		}
	}
	
	/**
	 * スペルを唱えられるかの判定
	 * 
	 * @param intType
	 *            スペルタイプ
	 * @param intLV
	 *            スペルLV
	 * @return 唱えられるか？
	 */
	public boolean existMp(int intType, int intLV) {
		// Example: type 1, level 3 reads index 10. The level is 0-based and must be 0-6.
		return get((intType * LV_COUNT) + intLV).getValue() > 0;
	}

	/**
	 * スペルのMP消費
	 * 
	 * @param intType
	 *            スペルタイプ
	 * @param intLV
	 *            スペルLV
	 */
	public void decMp(int intType, int intLV) {
		get((intType * LV_COUNT) + intLV).heal(-1);
	}

	/**
	 * セーブを生成する際のテキスト作成
	 * 
	 * @return 変換テキスト
	 */
	public String getSaveText() {
		StringBuffer s = new StringBuffer();
		for (MagicPoint i : this) {
			// Each counter adds a pair such as '3','9', so the text ends with a trailing comma.
			s.append("'" + i.getValue() + "','" + i.getMax() + "',");
		}
		return s.toString();
	}
	/**
	 * ウィザードの魔法腕MP取得
	 * 
	 * @return W:9/9/9/9/9/9/9/
	 */
	public String getWizardMPString(){
		StringBuilder _result = new StringBuilder();
		
		_result.append("W:");
		for( int i = 0;i < LV_COUNT;i++ ){
			_result.append(get(i).getValue() + "/");
		}
		return _result.toString();
	}
	/**
	 * プリーストの魔法腕MP取得
	 * 
	 * @return P:9/9/9/9/9/9/9/
	 */
	public String getPristMPString(){
		StringBuilder _result = new StringBuilder();
		
		_result.append("P:");
		// Indices 7-13 are the type-1 slots, matching existMp with intType 1.
		for( int i = LV_COUNT ;i < LV_COUNT*TYPE_COUNT;i++ ){
			_result.append(get(i).getValue() + "/");
		}
		return _result.toString();
	}
}
