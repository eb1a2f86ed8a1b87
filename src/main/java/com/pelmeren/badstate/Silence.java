/*
 * Singleton state with ID 5 that allows battle and action but leaves _isCastMagic false, so
 * canCastMagic returns false. It is curable at the temple, at battle end, on return to the castle,
 * or by cure magic.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態:沈黙
 */
public class Silence extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Silence();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Silence() {
        super();
        _id = 5;
        _name = Main.getRes(R.string.neutral);
        _mark = "Silence";
        _shortName = Main.getRes(R.string.material_stock_limit);
        _isBattle = true;
        _isAction = true;
        _message = Main.getRes(R.string.is_ok) + Main.getRes(R.string.samurai);
        _isCureTemple = true;
        _isCureOfEndBattle = true;
        _isCureOfReturnCastle = true;
        _isCureOfFullCureMagic = true;
        _isCureOfConditionCureMagic = true;
        _Attribute = com.pelmeren.attribute.Silence.getInstance();
        _priority = 4;
    }
}
