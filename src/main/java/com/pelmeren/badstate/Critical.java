/*
 * Singleton state with ID 12 whose effectAddAttack overrides the base one: on a successful roll it
 * kills the target outright instead of attaching itself.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;

/**
 * 状態:クリティカル
 */
public class Critical extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new Critical();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private Critical() {
        super();
        _id = 12;
        _name = Main.getRes(R.string.is_blow);
        _mark = "Critical";
        _shortName = "CH";
        _message = Main.getRes(R.string.is_ok) + Main.getRes(R.string.dwarf);
        _isDead = true;
        _isCureTemple = true;
        _isGameOverTarget = true;
        _Attribute = com.pelmeren.attribute.Critical.getInstance();
        _priority = 7;
    }

    /**
     * Adds Dead rather than Critical, and sets HP to 0 so the hit points agree with the dead
     * state. The message puts " は " between the name and the text and ends with "|" like the base.
     */
    @Override
    public String effectAddAttack(ICharacter c, int value) {

        StringBuilder sb = new StringBuilder();

        if (this.isAddAttack(c)) {
            c.addBadState(Dead.getInstance());
            c.getHP().setValue(0);
            sb.append(c.getName());
            sb.append(" は ");
            sb.append(this.getMessage());
            sb.append("|");
        }
        return sb.toString();

    }
}
