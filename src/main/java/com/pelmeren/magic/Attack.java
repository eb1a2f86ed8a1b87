/*
 * Damage spell. For each living target it checks magic-void defence and then, for attribute 16, 17
 * or 18, the matching fire, ice or thunder void. An unvoided target loses a Dice roll of HP and
 * dies at 0 or below. A monster killed this way adds booty, gives the caster a mark and is
 * recorded in the chronicle. Text goes into _Message as @@-terminated entries after one opening
 * caster line.
 */
package com.pelmeren.magic;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.attribute.Fire;
import com.pelmeren.attribute.Ice;
import com.pelmeren.attribute.Magic;
import com.pelmeren.attribute.Thunder;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

// 攻撃魔法
public class Attack extends AbstractMagic {

    @Override
    public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {
        _Message.delete(0, _Message.length());

        StringBuffer msg = new StringBuffer();
        msg.append(newCaster.getName());
        msg.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name));
        msg.append("@@");
        _Message.append(msg);

        for (ICharacter c : newTarget) {
            if (c.getBadState().isDead()) {
                continue;
            }

            msg = new StringBuffer();
            msg.append(newCaster.getName());
            msg.append(String.format(Main.getRes(R.string.dark_zoon_message), _Name));
            msg.append("|");

            if (c.getDefence().isVoid(Magic.getInstance())) {
                msg.append(c.getName());
                msg.append(Main.getRes(R.string.not_maze));
                msg.append("@@");

                _Message.append(msg);

                continue;
            }

            // Any attribute other than 16, 17 or 18 gets no elemental void check and goes straight
            // to damage.
            switch (_Atri) {
                case 16: // fire
                    if (c.getDefence().isVoid(Fire.getInstance())) {
                        msg.append(c.getName());
                        msg.append(Main.getRes(R.string.formed_party));
                        msg.append("@@");

                        _Message.append(msg);

                        // continue inside the switch moves on to the next target, so a voided
                        // target takes no damage roll.
                        continue;
                    }

                    break;

                case 17: // ice
                    if (c.getDefence().isVoid(Ice.getInstance())) {
                        msg.append(c.getName());
                        msg.append(Main.getRes(R.string.formed_party));
                        msg.append("@@");

                        _Message.append(msg);

                        continue;
                    }

                    break;

                case 18: // thunder
                    if (c.getDefence().isVoid(Thunder.getInstance())) {
                        msg.append(c.getName());
                        msg.append(Main.getRes(R.string.formed_party));
                        msg.append("@@");

                        _Message.append(msg);

                        continue;
                    }

                    break;
            }

            // Damage is rolled inside the loop, so each target in a group can take a different
            // amount.
            int intDamage = Dice.getValue(_Da, _Db, _Dc);
            msg.append(c.getName());

            msg.append(String.format(Main.getRes(R.string.was_silence), intDamage));
            c.getHP().heal(-intDamage);

            // The comparison includes zero, so a target left at exactly 0 HP is marked dead.
            if (c.getHP().getValue() <= 0) {
                c.setDead();
            }

            if (c.getBadState().isDead()) {
                msg.append(c.getDeadMessage());
            }

            msg.append("@@");

            _Message.append(msg);

            if (c instanceof Monster) {
                if (c.getBadState().isDead()) {
                    // Booty is added only for monsters, with the monster's gold cast to int as a
                    // Dice argument. The caster is cast to Player, so a non-Player caster that
                    // kills a monster throws ClassCastException.
                    Booty.AddBooty(c.getEXP(), Dice.getValue(1, (int) c.getGold(), 1), c.getTresureLV(), 1);

                    Player p = (Player) newCaster;
                    p.addMarks(1);

                    Chronicle.setNewMonsterId(c.getID());
                }
            }

        }
    }
}
