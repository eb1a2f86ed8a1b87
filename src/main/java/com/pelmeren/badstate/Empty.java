/*
 * Singleton neutral state with ID 0: battle, action and casting are allowed, with no cure flags
 * and priority 0. BadStateList returns it when a lookup finds nothing.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態:空
 */
public class Empty extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Empty();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Empty() {
        super();
        _id = 0;
        _name = Main.getRes(R.string.gaiant);
        _mark = "Empty";
        _shortName = Main.getRes(R.string.gaiant);
        _isBattle = true;
        _isAction = true;
        _isCastMagic = true;
        _priority = 0;
    }
}
