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
        _name = Main.__(R.string.neutral);
        _mark = "Silence";
        _shortName = Main.__(R.string.material_stock_limit);
        _isBattle = true;
        _isAction = true;
        _message = Main.__(R.string.is_ok) + Main.__(R.string.samurai);
        _isCureTemple = true;
        _isCureOfEndBattle = true;
        _isCureOfReturnCastle = true;
        _isCureOfFullCureMagic = true;
        _isCureOfConditionCureMagic = true;
        _Attribute = com.pelmeren.attribute.Silence.getInstance();
        _priority = 4;
    }
}
