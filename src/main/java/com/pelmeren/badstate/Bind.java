/*
 * Singleton state with ID 23 that makes attacks on the holder hit for sure and deal double damage.
 * It can clear on a random turn check, at battle end, on return to the castle, or by cure magic.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態:束縛
 */
public class Bind extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Bind();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Bind() {
        super();
        _id = 23;
        _name = Main.getRes(R.string.enjoy_3);
        _mark = "Bind";
        _message = Main.getRes(R.string.mark_maru);
        _shortName = Main.getRes(R.string.party_window_1);
        // No cure cost or temple flag is set, so isCureTemple is false and getCureCost is 0.
        _isAbsoluteHit = true;
        _is2Damege = true;
        _isCureOf1TurnRandom = true;
        _isCureOfEndBattle = true;
        _isCureOfReturnCastle = true;
        _isCureOfFullCureMagic = true;
        _isCureOfConditionCureMagic = true;
        _Attribute = com.pelmeren.attribute.Bind.getInstance();
        _priority = 4;

    }
}
