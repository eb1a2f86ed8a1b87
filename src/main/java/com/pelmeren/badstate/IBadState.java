/*
 * Contract for a status effect: identity and display text, flags that tell battle code what the
 * holder can do and how the state ends, plus effectAddAttack, which rolls and applies the state to
 * a character.
 */
package com.pelmeren.badstate;

import com.pelmeren.IObject;
import com.pelmeren.attribute.IAttribute;
import com.pelmeren.character.ICharacter;

/**
 * 状態:インターフェイスクラス
 */
public interface IBadState extends IObject {

    /**
     * Returns the text to show; the base version returns an empty string when the state does not
     * take hold.
     */
    String effectAddAttack(ICharacter c, int value);

    String getMessage();

    boolean isAddAttack(ICharacter c);

    int getCureCost();

    boolean canBattle();

    boolean canAction();

    boolean canCastMagic();

    boolean isDead();

    boolean isLost();

    boolean isCureTemple();

    boolean isAbsoluteHit();

    boolean is2Damege();

    boolean isHalfAttackDamege();

    boolean isCureOf1Turn();

    boolean isCureOf1TurnRandom();

    boolean isCureOfDamege();

    boolean isCureOfEndBattle();

    boolean isCureOfReturnCastle();

    boolean isCureOfFullCureMagic();

    boolean isCureOfConditionCureMagic();

    boolean isGameOverTarget();

    int getDamegeHp();

    String getShortName();

    /**
     * Next state in a chain such as Dead, then Ash, then Lost; null when there is no next state.
     */
    IBadState getChangeMissCure();

    IAttribute getAttribute();

    int getPriority();

    void setID(int id);
}
