/*
 * Singleton state with ID 1 that makes attacks on the holder hit for sure. It clears after a turn,
 * on damage, at battle end, on return to the castle, or by cure magic.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態：恐怖
 */
public class Fear extends BadStateBase {

	private static final BadStateBase badstate;
	
	static
	{
		 badstate = new Fear();
	}
	
	public static BadStateBase getInstance(){
		return badstate;
	}
	
	private Fear(){
		 super();
		_id =1;
		_name=Main.getRes(R.string.gnome);
		_mark="Fear";
		_shortName=Main.getRes(R.string.mark_yes);
		_message=Main.getRes(R.string.is_ok)+Main.getRes(R.string.wizard);
		_isAbsoluteHit=true;
		_isCureOf1Turn=true;
		_isCureOfDamege=true;
		_isCureOfEndBattle=true;
		_isCureOfReturnCastle=true;
		_isCureOfFullCureMagic=true;
		_isCureOfConditionCureMagic=true;	
		_Attribute=com.pelmeren.attribute.Fear.getInstance();
		_priority = 1;
	}
}
