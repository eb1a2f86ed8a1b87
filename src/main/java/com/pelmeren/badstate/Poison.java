/*
 * Singleton state with ID 3 that still allows battle, action and casting. getDamegeHp returns 1,
 * and it is cleared only on return to the castle or by full cure magic.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/**
 * 状態:毒
 */
public class Poison extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Poison();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Poison() {
        super();
        _id = 3;
        _name = Main.getRes(R.string.good);
        _mark = "Poison";
        _shortName = Main.getRes(R.string.party_window_3);
        _message = Main.getRes(R.string.is_ok) + Main.getRes(R.string.thife);
        _damegeHp = 1;
        _isBattle = true;
        _isAction = true;
        // Both the double-damage and half-attack-damage flags are true for this state; the getters
        // report them and do not combine them.
        _is2Damege = true;
        _isHalfAttackDamege = true;
        _isCastMagic = true;
        _isCureOfReturnCastle = true;
        _isCureOfFullCureMagic = true;
        _Attribute = com.pelmeren.attribute.Poison.getInstance();
        _priority = 3;
    }
}
