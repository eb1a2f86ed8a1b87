package com.pelmeren.race;

import com.pelmeren.IObject;
import com.pelmeren.parameter.ParameterList;

/**
 * Raceのインターフェース
 */
public interface IRace extends IObject{

	/**
	 * パラメータ修正を取得
	 * 
	 * @return パラメータ修正
	 */
	public ParameterList getParameter();
}
