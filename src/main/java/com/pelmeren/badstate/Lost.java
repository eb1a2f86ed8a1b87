/*
 * Singleton final loss state with ID 9. It is dead and lost, cannot be cured at the temple, and
 * has no further getChangeMissCure state.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態：ロスト
 */
public class Lost extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Lost();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Lost() {
        super();
        _id = 9;
        _name = Main.getRes(R.string.insect);
        _mark = "Lost";
        _shortName = Main.getRes(R.string.spell_message_2);
        _message = Main.getRes(R.string.is_ok) + Main.getRes(R.string.elf);
        _isDead = true;
        _isLost = true;
        _isGameOverTarget = true;
        _Attribute = com.pelmeren.attribute.Lost.getInstance();
        // 99 is the highest priority among the states shown.
        _priority = 99;
    }
}
