/*
 * Point counter for one spell slot, with the maximum capped at 9.
 */
package com.pelmeren.point;

/**
 * MP保持
 */
public class MagicPoint extends PointBase{
	
	/// コンストラクタ
	public MagicPoint(){
		super();
		//MAXを規定
		MAX_POINT = 9;
	}

}
