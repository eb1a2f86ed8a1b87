/*
 * Contract for spells used as commands: setData loads one data line, execute applies the spell
 * from a caster to a target party, and getMessage returns the text of the last cast.
 */
package com.pelmeren.magic;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.command.ICommand;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

public interface IMagic extends ICommand {
    /**
     * These constants are resolved once, when the interface is initialised, so Main.getRes must
     * already work at that point.
     */
    static final String MSG_HA = Main.getRes(R.string.item_type);
    static final String MSG_CAST = Main.getRes(R.string.monster_battle_command_bress);
    static final String MSG_CAST_RERUTN = Main.getRes(R.string.monster_battle_command_enjoy);
    static final String MSG_VOID = Main.getRes(R.string.assessment);
    static final String MSG_RESIST = Main.getRes(R.string.login_google);

    void setData(String[] MagicData);

    void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget);

    int getID();

    String getMagicClassLV();

    StringBuilder getMessage();

    Boolean isCamp();

    String getName();

    int getClassID();

    int getLV();

    int getType();

    int getRange();

    Boolean IsBattle();

    int getAtri();

    int getTarget();

    String getComment();
}
