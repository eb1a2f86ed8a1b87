/*
 * Declares what every job offers the rest of the game: whether a character may take it, magic and
 * special-ability flags, level-based formulas for WC, spell level, experience and HP, and per-job
 * modifiers for traps, treasure, fleeing, scouting and rewards.
 */
package com.pelmeren.job;

import com.pelmeren.IObject;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.parameter.ParameterList;

public interface IJob extends IObject {
	/**
	 * Given the character's current parameters and alignment, tells whether this job may be
	 * chosen.
	 */
	boolean canJobChange(ParameterList nowParam, IAlignment atri);
         boolean getMagicWiz();

         boolean getMagicPri();
	     int getMagicLearnLV(int lv);
            int  getWC(int lv);               //WCカウンタに如何に数字を出すか。引数は、いま何レベル?
	    long  getNextLvExp(int level);
	    int  getNextExpValue();
	   boolean   isIdent();
	   boolean   isDispell();
	   boolean   isMusic();
	   
	    int getMagicType(int lv);
	    int  getUnarmedDamege(int str);
	    int  getEquipEmptyAC(int lv);
	    int  getNewMaxHP(int lv,int vit);      //どれだけmaxHPがあがるか。引数は、いまのレベルと VITパラメーター値
	ParameterList  getParameter();
	    int  getTrapRemoveValue();
	    int  getInspectTresureValue(int dex);
	    int  getRunAwayBonus();
	    int  getComboAttack();
	    int  getIndDead();
	  float  getIndExp();
	  float  getIndGold();
	    int  getScout();
	    int  getIndItem();          //アイテムをどれくらい入手するか。
}
