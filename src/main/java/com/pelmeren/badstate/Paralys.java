/*
 * Singleton state with ID 4 with cure cost 50, curable at the temple or by full cure magic only.
 * Battle, action and casting stay false, and attacks on the holder hit for sure.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態:麻痺
 */
public class Paralys extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Paralys();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Paralys() {
        super();
        _id = 4;
        _name = Main.getRes(R.string.evil);
        _mark = "Paralys";
        _shortName = Main.getRes(R.string.party_window_4);
        _message = Main.getRes(R.string.is_ok) + Main.getRes(R.string.sage);
        _cureCost = 50;
        _isCureTemple = true;
        _isAbsoluteHit = true;
        _isGameOverTarget = true;
        _isCureOfFullCureMagic = true;
        _Attribute = com.pelmeren.attribute.Paralys.getInstance();
        _priority = 5;
    }
}
