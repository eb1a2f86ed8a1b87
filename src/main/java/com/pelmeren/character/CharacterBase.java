/*
 * Supplies the state and battle rules that player and monster characters share. It holds combat
 * stats, HP, a single prioritised bad state, spell buffs and the current battle action. Battle
 * code calls createAttackNo to set turn order, executeBattleAction and then getBattleMessage,
 * effectTurnEnd after each turn and effectBattleEnd when the fight ends. Changes are reported to
 * an IMediator once one is set.
 */
package com.pelmeren.character;

import com.pelmeren.Dice;
import com.pelmeren.attribute.DefenceList;
import com.pelmeren.attribute.IAttribute;
import com.pelmeren.attribute.Physical;
import com.pelmeren.badstate.Dead;
import com.pelmeren.badstate.Empty;
import com.pelmeren.badstate.IBadState;
import com.pelmeren.battle.BattleActionAbstract;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.pattern.IColleague;
import com.pelmeren.pattern.IMediator;
import com.pelmeren.point.HitPoint;

public abstract class CharacterBase implements IColleague, ICharacter{
	/**
	 * AllMember reads this field: -1 means standby or temple, -2 means independent training, and
	 * values of 0 and up are party numbers.
	 */
	public int PartyNo;
	public int PartyPos;

	protected int  _AC;
	protected int _AttackNo;
	protected int  _Da;
	protected int  _Db;
	protected int  _Dc;
	protected long _EXP;
	protected long _Gold;
	protected int  _ID;
	protected boolean _IsMonster;
	protected int  _LV;
	protected String _name_en;
	protected String _unName_en;
	private IMediator _Mediator;
	protected String _Name;
	protected int _range;
	protected HitPoint _hp;
	protected ParameterList _ParameterList = new ParameterList();
	protected DefenceList _Defence = new DefenceList();
	/**
	 * Holds only one state at a time. The starting state is Empty, and addBadState replaces it
	 * only with a state of equal or higher priority.
	 */
	protected IBadState _BadState = Empty.getInstance();
	protected boolean _isIdent = false;
	protected int _SpellShield = 0;
	protected int _SpellStrike = 0;
	protected int _SpellHaste = 0;
	protected int _CastSpellID;
	protected BattleActionAbstract _BattleAction = null;
	protected BattleActionAbstract _BeforeBattleAction = null;
	private StringBuilder _BattleMessage;
	protected int  _WC;
	/**
	 * The party this character is acting on.
	 */
	protected AbstractParty<ICharacter> _Target = null;
	protected int  _Regeneration = 0;
	public HitPoint getHP(){
		return _hp;
	}
	public void setHP(HitPoint newHP){
		_hp = newHP;
	}
	/**
	 * Restores the action kept in _BeforeBattleAction as the current one.
	 */
	public void copyBattleActionFromBrfore(){
		_BattleAction = _BeforeBattleAction;
	}
	public void setBattleAction(BattleActionAbstract newValue){
		_BattleAction = newValue;
	}
	public BattleActionAbstract getBattleAction(){
		return _BattleAction;
	}
	/**
	 * The message is rebuilt on every call and is empty when no action is set, so getBattleMessage
	 * returns null until this has run once.
	 */
	public void executeBattleAction(){
		if (_BattleAction != null){
			_BattleAction.execute();
			_BattleMessage = new StringBuilder(_BattleAction.getMessage()) ;
		}
		else{
			_BattleMessage = new StringBuilder("");
		}
	}
	public StringBuilder getBattleMessage(){
		return _BattleMessage;
	}
	public CharacterBase(){

	}
	/**
	 * Notifies the mediator straight away, so the mediator must not be null here; ChangeMediator
	 * guards against null.
	 */
	public void SetMediator(IMediator Mediator)
	{
		_Mediator = Mediator;
		_Mediator.Changed(this);
	}
	private void ChangeMediator()
	{
		if (_Mediator != null) _Mediator.Changed(this);
	}
	public void ExecuteMagic(){}
	public Boolean IsResist(String attributeName)
	{
		return false;
	}


	/**
	 * Dead goes through addBadState, so it only takes effect if its priority is not lower than the
	 * current state's, but HP is always set to 0.
	 */
	public void setDead(){
		addBadState(Dead.getInstance());
		_hp.setValue(0);

	}
	public IBadState getBadState(){
		return _BadState;
	}

	/**
	 * At equal priority the new state wins; setBadState below replaces the state regardless of
	 * priority.
	 */
	public void addBadState(IBadState newState){
		if (_BadState.getPriority() <= newState.getPriority()){
			_BadState = newState;
		}
	}
	public void setBadState(IBadState newState){
		_BadState = newState;
	}
	public int getAC(){
		return _AC;
	}
	public int getAttackNo(){
		return _AttackNo;
	}
	public int getDa(){
		return _Da;
	}
	public int getDb(){
		return _Db;
	}
	public int getDc(){
		return _Dc;
	}
	public long getEXP(){
		return _EXP;
	}
	public long getGold(){
		return _Gold;
	}
	public int getID(){
		return _ID;
	}
	public int getLV(){
		return _LV;
	}
	public String getName(){
		return _Name;
	}
	public AbstractParty<ICharacter> getTarget(){
		return _Target;
	}
	public int getWC(){
		return _WC;
	}

	/**
	 * Turns a stat into a bonus: below 13 gives 0, 13 to 15 give 1, 16 and 17 give 2, and from 18
	 * up the bonus is the value minus 15, so 18 gives 3 and 20 gives 5.
	 */
	protected int getBounas(int intValue){
		return (intValue < 13 ? 0 :
			((intValue == 13 | intValue == 14 | intValue == 15) ? 1 :
				((intValue == 16 | intValue == 17) ? 2 : intValue - 15 )));
	}
	public int getRange(){

		return _range;
	}
	public void setRange(int newValue){
		_range = newValue;
	}

	public void restFull(){

	}
	public void setAC(int newValue){
		_AC = newValue;
	}
	public void setAttackNo( int newValue){
		_AttackNo = newValue;
	}
	/**
	 * Sets turn order from a roll based on agility; a character whose state cannot battle gets -1.
	 */
	public void createAttackNo(){
		if (_BadState.canBattle()){
			_AttackNo = Dice.getValue(1 ,_ParameterList.getAgi().getValue(),0);
		} else{
			_AttackNo = -1;
		}
	}
	public void setDa( int newValue){
		_Da = newValue;
	}
	public void setDb( int newValue){
		_Db = newValue;
	}
	public void setDc( int newValue){
		_Dc = newValue;
	}
	public void setEXP( long newValue){
		_EXP = newValue;
	}
	public void addEXP(long newValue){
		_EXP += newValue;
	}

	public void setGold( long newValue){
		_Gold = newValue;
	}
	public void addGold(long intValue){
		_Gold += intValue;

	}
	public void decGold(int intValue){
		_Gold -= intValue;
	}


	public void setID( int newValue){
		_ID = newValue;
	}
	public void setLV( int newValue){
		_LV = newValue;
	}
	public void incLV(){
		_LV += 1;
	}
	public void setName(String newValue){
		_Name = newValue;
	}
	public void setTarget(AbstractParty<ICharacter> newTarget){
		_Target = newTarget;
	}
	public void setWC( int newValue){
		_WC = newValue;
	}
	public int getNomalDamage()
	{
		return Dice.getValue(_Da,_Db,_Dc);
	}

	/**
	 * Needed roll = 50 - LV/3 - agility bonus - target AC. A roll of 100 always hits, a roll below
	 * 3 always misses, and any other roll must be greater than the needed roll. For LV 9, agility
	 * 16 (bonus 2) and AC 5, 50-3-2-5 = 40, so a 41 hits and a 40 misses.
	 */
	public boolean isHit(int TargetAC)
	{
		boolean result  = true;
		int intTHACO = 50 - _LV / 3 - getBounas(_ParameterList.getAgi().getValue()) - (TargetAC);
		int intHit = Dice.get100();

		if (intHit == 100)
		{
			result = true;
		}
		else if(intHit < 3)
		{
			result = false;
		}
		else if (intTHACO < intHit)
		{
			result = true;
		}
		else
		{
			result = false;
		}
		return result;
	}



	public int getRegeneration(){
		return _Regeneration;
	}
	public void setRegeneration(int value){
		_Regeneration = value;
	}
	public DefenceList getDefence(){
		return _Defence;
	}
	public void setDefence(DefenceList newValue){
		_Defence = newValue;
	}
	public boolean isMonster(){
		return _IsMonster;
	}
	/**
	 * The base returns null and setUnName keeps nothing, so subclasses must override both to store
	 * an unidentified name.
	 */
	public String getUnName(){
		return null;
	}
	public void setUnName(String unName){

	}
	public boolean isIdent(){
		return _isIdent;
	}
	public void setIdent(boolean newValue){
		_isIdent = newValue;
	}
	/**
	 * Heals by _Regeneration only while the current state allows battle.
	 */
	public void regenerationHp() {
		if (_BadState.canBattle()){
			_hp.heal(_Regeneration) ;

		}

	}
	/**
	 * Heals by the negated damage of the state. setDead runs only when HP ends at exactly 0.
	 */
	public void poisonHp(){
		_hp.heal(-_BadState.getDamegeHp()) ;
		if (_hp.getValue() == 0){
			this.setDead();
		}
	}
	/**
	 * Clears a state that ends with battle, drops the pending action and resets all spell buffs.
	 */
	public void effectBattleEnd() {
		if (_BadState.isCureOfEndBattle()){
			setBadState(Empty.getInstance());
		}
		_BattleAction = null;
		clearSpell();
	}
	/**
	 * Cure checks run before regeneration and poison, so poisonHp reads the state left after this
	 * turn's cure. The random cure clears the state when the roll returns 1.
	 */
	public void effectTurnEnd(){
		if (_BadState.isCureOf1Turn()){
			setBadState(Empty.getInstance());
		}
		else if (_BadState.isCureOf1TurnRandom()){
			if (Dice.getValue(1,2,0) == 1){
				setBadState(Empty.getInstance());
			}
		}
		regenerationHp();
		poisonHp();
	}
	public void cureFull() {
		_hp.healFull();
		if (_BadState.isCureOfFullCureMagic()){
			setBadState(Empty.getInstance());
		}
	}
	/**
	 * Haste is capped at 30; shield and strike below are capped at 50.
	 */
	public void addSpellHaste(int intValue){
		_SpellHaste += intValue;
		if (30 < _SpellHaste){
			_SpellHaste = 30;
		}
	}
	public void addSpellShield(int intValue){
		_SpellShield += intValue;
		if (50 < _SpellShield){
			_SpellShield = 50;
		}
	}
	public void addSpellStrike(int intValue){
		_SpellStrike += intValue;
		if (50 < _SpellStrike){
			_SpellStrike = 50;
		}
	}
	public void clearSpell(){
		_SpellStrike = 0;
		_SpellShield = 0;
		_SpellHaste = 0;
	}

	public int getHaste(){
		return _SpellHaste;
	}

	/**
	 * Treats the buff as a percentage and drops the fraction: a shield of 50 on 37 damage gives
	 * (int)18.5 = 18.
	 */
	public int getShieldDamege(int intValue){
		return (int)(intValue * ((float)_SpellShield / 100));
	}
	public int getStrikeDamege(int intValue){
		return (int)(intValue * ((float)_SpellStrike / 100));
	}
	/**
	 * Hit count for one attack comes from a roll with _WC as its second argument.
	 */
	public int getHitCount(){
		return Dice.getValue(1,_WC,0);
	}
	/**
	 * Defaults to the physical attribute unless a subclass overrides it.
	 */
	public IAttribute getAttackAttribute(){
		return Physical.getInstance();
	}
	public ParameterList getParameterList(){
		return _ParameterList;
	}
	public void setParameterList(ParameterList newValue){
		_ParameterList = newValue;
	}

	public abstract String getDeadMessage();
	public abstract boolean isRunAway();
	public int getCastSpellID() {
		return _CastSpellID;
	}
	public void setCastSpellID(int newValue) {
		_CastSpellID = newValue;
	}


}
