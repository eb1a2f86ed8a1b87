/*
 * Singleton death state with ID 7, cure cost 100, curable at the temple. getChangeMissCure leads
 * to Ash, which in turn leads to Lost.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態：死亡
 */
public class Dead extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Dead();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Dead() {
        super();
        _id = 7;
        _name = Main.getRes(R.string.animal);
        _mark = "Dead";
        _shortName = Main.getRes(R.string.animal);
        _cureCost = 100;
        _damegeHp = 0;
        // Critical adds this state, and Critical's own message is used in that case instead of
        // this one.
        _message = Main.getRes(R.string.was_stone);
        _isDead = true;
        _isCureTemple = true;
        _isGameOverTarget = true;
        _Attribute = com.pelmeren.attribute.Dead.getInstance();
        _ChangeMissCure = Ash.getInstance();
        _priority = 7;
    }
}
