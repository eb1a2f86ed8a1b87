/*
 * Point counter whose maximum is capped at 9999999, set after the PointBase constructor runs.
 */
package com.pelmeren.point;

/**
 * HP保持
 */
public class HitPoint extends PointBase{
	/**
	 * コンストラクタ
	 */
	public HitPoint(){
		super();
		//MAXを規定
		MAX_POINT = 9999999;
	}
}
