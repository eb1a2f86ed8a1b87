/*
 * Singleton state with ID 11 whose effectAddAttack lowers the target's level instead of attaching
 * itself. Its constructor sets no flags, so every can- and is- getter returns false.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;

/**
 * 状態：エナジードレイン
 */
public class EnergyDrain extends BadStateBase {

    private static final BadStateBase badstate;

    static {
        badstate = new EnergyDrain();
    }

    public static BadStateBase getInstance() {
        return badstate;
    }

    private EnergyDrain() {
        super();

        _id = 11;
        _name = Main.getRes(R.string.can_not_more_party);
        _mark = "EnergyDrain";
        _shortName = "ED";
    }

    @Override
    public String effectAddAttack(ICharacter c, int value) {

        StringBuilder sb = new StringBuilder();

        // Level 1 targets are skipped before the roll. The cast requires c to be a Player when the
        // roll succeeds, since a non-Player target throws ClassCastException.
        if (1 < c.getLV() && this.isAddAttack(c)) {

            Player p = (Player) c;
            p.DrinLV(value);
            sb.append(c.getName());
            // Unlike the base method, no "|" is appended, and the drained amount is formatted into
            // the resource string.
            sb.append(String.format(Main.getRes(R.string.is_dead), value));
        }
        return sb.toString();
    }
}
