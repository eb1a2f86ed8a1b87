/*
 * Base for bounded counters: the current value is kept between 0 and a max, and the max is capped
 * by MAX_POINT, which each subclass sets in its constructor. heal and setValue clamp through
 * limitRevision. setMax and addMax only cap the max, and zero the value when the max goes below 0.
 */
package com.pelmeren.point;

/**
 * HP/MPの基底クラス
 */
public abstract class PointBase{
	
	/// 現在値
	protected int _value;
	/// 最大値
	protected int _max;
	/// 上限値
	protected int MAX_POINT;
	
	/**
	 * 全回復
	 */
	public void healFull(){
		_value = _max;
	}
	/**
	 * 回復
	 */
	public void heal(int value){
		_value += value;
		limitRevision();
	}
	/**
	 * 現在値を取得
	 */
	public int getValue(){
		return _value;
	}
	/**
	 * 現在値を指定
	 */
	public void setValue(int newValue){
		_value = newValue;
		limitRevision();
	}
	/**
	 * 最大値を取得
	 */
	public int getMax(){
		return _max;
	}
	/**
	 * 最大値を指定
	 */
	public void setMax(int newValue){
		_max = newValue;

		if( MAX_POINT < _max ){
			_max = MAX_POINT;
		}
		if( _max < 0 ){
			_value = 0;
		}
	}
	/**
	 * 最大値を加算
	 */
	public void addMax(int value){
		_max += value;
		
		if( MAX_POINT < _max ){
			_max = MAX_POINT;
		}
		if( _max < 0 ){
			_value = 0;
		}
	}
	
	/**
	 * MAXを越えてないか？
	 */
	private void limitRevision(){
		// Example: with max 9 and value 8, heal(3) gives 11, which is clamped to 9.
		if( _max < _value ){
			_value = _max;
		}
		if( _value < 0 ){
			_value = 0;
		}
	}
}
