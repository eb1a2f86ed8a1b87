/*
 * Common base for every status effect. Each concrete state is a singleton whose private
 * constructor sets the protected fields below, and the getters just expose them. Flags default to
 * false, so a subclass only sets the ones it needs. effectAddAttack asks isAddAttack for a defence
 * roll and, on success, attaches the state to the character and returns a message. clone gives a
 * separate copy of a shared instance.
 */
package com.pelmeren.badstate;

import com.pelmeren.Dice;
import com.pelmeren.attribute.IAttribute;
import com.pelmeren.character.ICharacter;

/**
 * 状態:基本クラス
 */
public abstract class BadStateBase implements IBadState, Cloneable {

    /**
     * Key used both for the character's defence lookup in isAddAttack and for
     * BadStateList.getState(int).
     */
    protected int _id = 0;
    protected String _name;
    protected String _mark;
    protected String _shortName;
    protected String _message;
    /**
     * Left at 0 by every state shown here.
     */
    protected int _value = 0;
    protected int _cureCost = 0;
    /**
     * Copied out by getDamegeHp; among the shown states only Poison sets it, to 1.
     */
    protected int _damegeHp = 0;
    protected boolean _isBattle = false;
    protected boolean _isAction = false;
    protected boolean _isDead = false;
    protected boolean _isLost = false;
    protected boolean _isCureTemple = false;
    protected boolean _isCastMagic = false;
    protected boolean _is2Damege = false;
    protected boolean _isHalfAttackDamege = false;
    protected boolean _isAbsoluteHit = false;
    protected boolean _isToHitDown = false;
    protected boolean _isCureOf1Turn = false;
    protected boolean _isCureOf1TurnRandom = false;
    protected boolean _isCureOfDamege = false;
    protected boolean _isCureOfEndBattle = false;
    protected boolean _isCureOfReturnCastle = false;
    protected boolean _isCureOfFullCureMagic = false;
    protected boolean _isCureOfConditionCureMagic = false;
    protected boolean _isGameOverTarget = false;
    protected IAttribute _Attribute;
    /**
     * Ordering value read through getPriority; the shown states range from 0 (Empty) to 99 (Lost).
     */
    protected int _priority = 0;

    /**
     * Returned by getChangeMissCure; Dead points to Ash and Ash to Lost, and any other state keeps
     * null.
     */
    protected IBadState _ChangeMissCure = null;

    @Override
    public BadStateBase clone() {

        BadStateBase bst = null;
        try {
            // Object.clone gives a shallow copy, so _Attribute and _ChangeMissCure stay shared
            // with the singleton. The class implements Cloneable, so the catch branch, which would
            // return null, is not reached.
            bst = (BadStateBase) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bst;
    }

    @Override
    public String effectAddAttack(ICharacter c, int value) {

        StringBuilder sb = new StringBuilder();
        // On success the state is added to the character and the text is the name, the message and
        // a trailing "|"; on failure the result is the empty string.
        if (this.isAddAttack(c)) {

            c.addBadState(this);
            sb.append(c.getName());
            sb.append(this.getMessage());
            sb.append("|");
        }
        return sb.toString();
    }

    @Override
    public boolean isAddAttack(ICharacter c) {

        // The state takes hold only when the defence value for this ID is strictly below the d100
        // roll; with defence 30, a roll of 31 succeeds and a roll of 30 fails.
        return c.getDefence().getDefence(this.getID()).getValue() < Dice.get100();
    }

    @Override
    public String getMessage() {
        return _message;
    }

    @Override
    public int getID() {
        return _id;
    }

    @Override
    public void setID(int id) {
        _id = id;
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
    public String getShortName() {

        return _shortName;
    }

    @Override
    public int getCureCost() {

        return this._cureCost;
    }

    @Override
    public int getDamegeHp() {
        return _damegeHp;
    }

    @Override
    public boolean canBattle() {
        return _isBattle;
    }

    @Override
    public boolean canAction() {

        return _isAction;
    }

    @Override
    public boolean isDead() {

        return _isDead;
    }

    @Override
    public boolean isLost() {
        return _isLost;
    }

    @Override
    public boolean isCureTemple() {
        return _isCureTemple;
    }

    @Override
    public boolean canCastMagic() {

        return _isCastMagic;
    }

    @Override
    public boolean isAbsoluteHit() {

        return _isAbsoluteHit;
    }

    @Override
    public boolean is2Damege() {

        return _is2Damege;
    }

    @Override
    public boolean isHalfAttackDamege() {
        return _isHalfAttackDamege;
    }

    @Override
    public boolean isCureOf1Turn() {
        return _isCureOf1Turn;
    }

    @Override
    public boolean isCureOf1TurnRandom() {
        return _isCureOf1TurnRandom;
    }

    @Override
    public boolean isCureOfDamege() {
        return _isCureOfDamege;
    }

    @Override
    public boolean isCureOfEndBattle() {
        return _isCureOfEndBattle;
    }

    @Override
    public boolean isCureOfReturnCastle() {
        return _isCureOfReturnCastle;
    }

    @Override
    public boolean isCureOfFullCureMagic() {
        return _isCureOfFullCureMagic;
    }

    @Override
    public boolean isCureOfConditionCureMagic() {
        return _isCureOfConditionCureMagic;
    }

    @Override
    public boolean isGameOverTarget() {
        return _isGameOverTarget;
    }

    @Override
    public IBadState getChangeMissCure() {
        return _ChangeMissCure;
    }

    @Override
    public IAttribute getAttribute() {
        return _Attribute;
    }

    @Override
    public int getPriority() {
        return _priority;
    }
}
