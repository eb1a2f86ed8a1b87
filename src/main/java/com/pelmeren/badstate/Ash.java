/*
 * Singleton dead-type state with ID 8, cure cost 500, curable at the temple. Its getChangeMissCure
 * leads to Lost.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態：アッシュ
 */
public class Ash extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Ash();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Ash() {
        super();
        _id = 8;
        _name = Main.getRes(R.string.undead);
        _mark = "Ash";
        _shortName = Main.getRes(R.string.undead);
        _cureCost = 500;
        _isDead = true;
        _isCureTemple = true;
        _message = Main.getRes(R.string.is_ok) + Main.getRes(R.string.human);
        _isGameOverTarget = true;
        // Shares the attribute object of Dead rather than having one of its own.
        _Attribute = com.pelmeren.attribute.Dead.getInstance();
        _ChangeMissCure = Lost.getInstance();
        // Priority 8 ranks above Dead and Critical (7) and below Lost (99).
        _priority = 8;
    }
}
