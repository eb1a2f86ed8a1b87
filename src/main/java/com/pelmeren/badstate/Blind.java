/*
 * Singleton state with ID 22 that leaves magic castable, makes attacks on the holder hit for sure
 * and sets the to-hit flag. It clears on the same five triggers as Bind.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態:暗闇
 */
public class Blind extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Blind();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Blind() {
        super();
        _id = 22;
        _name = Main.getRes(R.string.enjoy_4);
        _mark = "Blind";
        _message = Main.getRes(R.string.mark_batsu);
        _shortName = Main.getRes(R.string.party_window_2);
        _isAbsoluteHit = true;
        _isCastMagic = true;
        // Set here, but IBadState has no getter for _isToHitDown.
        _isToHitDown = true;
        _isCureOf1TurnRandom = true;
        _isCureOfEndBattle = true;
        _isCureOfReturnCastle = true;
        _isCureOfFullCureMagic = true;
        _isCureOfConditionCureMagic = true;
        _Attribute = com.pelmeren.attribute.Blind.getInstance();
        _priority = 4;

    }
}
