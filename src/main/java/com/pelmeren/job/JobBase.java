/*
 * Holds the shared state and default formulas for all jobs. This constructor fills in neutral
 * defaults, then each subclass constructor sets its own fields and overrides only the formulas
 * that differ. Jobs also act as commands, so they can be offered directly in a selection list with
 * the job name as the command text. Eligibility combines the requirement list in _parameter with
 * the three alignment flags.
 */
package com.pelmeren.job;

import com.pelmeren.Dice;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.parameter.ParameterList;

public abstract class JobBase implements IJob,ICommand {
	protected int           _id;                    //職業を識別するID
	protected String        _name;                //職業名
	protected String        _mark;                  //職業識別記号 (セーブ用とか)
	/**
	 * Each subclass fills this with setAll; canJobChange checks it against the character's
	 * parameters.
	 */
	protected ParameterList _parameter;             //職業の必要パラメータ指定用object
	protected boolean       _good;                    //善の職業になれるか
	protected boolean       _evil;                    //悪の職業になれるか
	protected boolean       _Neutral;                    //中立の職業になれるか
	/**
	 * Per-level multiplier summed in getNextLvExp.
	 */
	protected int           _NextExpValue;
	protected int           _HpOrign;               //職業情報：HP上昇のダイス面数
	protected boolean       _MagicWiz; //職業情報：魔法使い
	protected boolean       _MagicPri; //職業情報：神官
	protected int           _MagicType; //職業情報：魔法の系統
	protected boolean       _isDispell;               //解呪できるか
	protected boolean       _isIdent;              //呪いを識別できるか
	protected boolean       _isMusic;                //楽曲演奏できるか
	/**
	 * Cap for the WC counts returned by the subclass getWC overrides.
	 */
	protected final int     MAX_WC_COUNT = 10;
	protected int           _TrapRemoveValue;
	protected int           _RunAwayBonus;
	protected int           _ComboAttack;
	protected int           _Scout;
	protected int           _IndDead;
	protected float         _IndExp;
	protected float         _IndGold ;
	protected int           _IndItem ;
	
	/**
	 * Runs before every subclass constructor, so _parameter already exists when a subclass calls
	 * setAll on it. Any field a subclass leaves alone keeps these defaults, such as no allowed
	 * alignment and experience and gold multipliers of 1.0.
	 */
	public JobBase() {
		_id=0;
		_parameter=new ParameterList();
		_good=false;
		_evil=false;
		_Neutral=false;
		_NextExpValue=100;
		_HpOrign=0;
		_MagicWiz=false;
		_MagicPri=false;
		_MagicType=0;
		_isDispell=false;
		_isIdent=false;
		_isMusic=false;
		_TrapRemoveValue=0;
		_RunAwayBonus=0;
		_ComboAttack=0;
		_Scout=0;
		_IndDead=0;
		_IndExp=1.0f;
		_IndGold=1.0f;
		_IndItem=0;
	}
	
	@Override
	public boolean isIdent() { return _isIdent; }
	
	@Override
	public boolean isDispell() {
		return _isDispell;
	}
	
	@Override
	public boolean isMusic() {
		return _isMusic;
	}
	
	@Override
	public int getIndDead() {
		return _IndDead;
	}
	
	@Override
	public float getIndExp() {
		return _IndExp;
	}
	
	@Override
	public float getIndGold() {
		return _IndGold;
	}
	
	@Override
	public int getIndItem() {
		return _IndItem;
	}
	
	/**
	 * Both the requirement check and an alignment match are needed. Because == binds tighter than
	 * & and |, each term reads as flag AND ID test, so alignment ID 2 passes only when _Neutral is
	 * true. The non-short-circuit operators call getID several times but give the same result as
	 * && and ||.
	 */
	@Override
	public boolean canJobChange(ParameterList nowParam, IAlignment atri) {
		// 属性ID 1:善 2:中立 3:悪
		return (_parameter.isOver(nowParam) &&
				((_good & atri.getID() == 1) |
					atri.getID() == 3 & _evil |
					atri.getID() == 2 & _Neutral));
	}
	
	@Override
	public int getRunAwayBonus() {
		return _RunAwayBonus;
	}
	
	/**
	 * Passes the level, this job's HP die size and the vit value through to Dice.getValue, which
	 * decides the roll.
	 */
	@Override
	public int getNewMaxHP(int lv, int vit) {
		return Dice.getValue(lv, _HpOrign, vit);
	}
	
	@Override
	public int getID() {
		return _id;
	}
	
	@Override
	public String getName() {
		return _name;
	}
	
	@Override
	public String getMark() {
		return _mark;
	}
	
	@Override
	public boolean getMagicWiz() {
		return _MagicWiz;
	}
	
	@Override
	public boolean getMagicPri() {
		return _MagicPri;
	}
	
	/**
	 * Default: spell level 0 unless a subclass overrides it.
	 */
	@Override
	public int getMagicLearnLV(int lv) {
		return 0;
	}
	
	@Override
	public int getWC(int lv) {
		return 1;
	}
	
	/**
	 * Sums i*i*_NextExpValue for i from 0 to NowLv, with i capped at 50, so each level past 50
	 * adds a fixed 2500*_NextExpValue. For NowLv 2 and a value of 100 the total is 0+100+400 =
	 * 500.
	 */
	@Override
	public long getNextLvExp(int NowLv) {
		long intTotal = 0;
		
		for (int i = 0; i < NowLv + 1; ++i) {
			int lv = (50 < i ? 50 : i);
			intTotal += (lv * lv * _NextExpValue);
		}
		
		return intTotal;
	}
	
	@Override
	public int getNextExpValue() {
		return _NextExpValue;
	}
	
	@Override
	public int getMagicType(int lv) {
		return _MagicType;
	}
	
	/**
	 * The default ignores str and always asks Dice.getValue(1, 3, 0).
	 */
	@Override
	public int getUnarmedDamege(int str) {
		return Dice.getValue(1, 3, 0);
	}
	
	@Override
	public int getEquipEmptyAC(int lv) {
		return 10;
	}
	
	/**
	 * The base value is just dex; subclasses scale it.
	 */
	@Override
	public int getInspectTresureValue(int dex) {
		return dex;
	}
	
	@Override
	public int getTrapRemoveValue() {
		return _TrapRemoveValue;
	}
	
	@Override
	public ParameterList getParameter() {
		return _parameter;
	}
	
	/**
	 * On the command side the job name is the text shown, execute does nothing and no result
	 * object is returned.
	 */
	@Override
	public String getCommandText() {
		return _name;
	}
	
	@Override
	public void execute() {
	}
	
	@Override
	public ICommandResult getCommandResult() {
		return null;
	}
	
	@Override
	public int getComboAttack() {
		return _ComboAttack;
	}
	
	@Override
	public int getScout() {
		return _Scout;
	}
}
