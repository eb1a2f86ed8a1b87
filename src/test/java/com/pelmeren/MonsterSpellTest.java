package com.pelmeren;

import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** Down the stairs to floor 2, goblin shamans (monster.dat row 5) met at random: one casts SLEEP on the fighter. */
public class MonsterSpellTest extends Device {

	@Test
	public void shamanCastsSleep() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on the way to the stairs
		String back = "down,up,left,up,left,up";
		keys("down,down,down,down,down,down,enter,left,up,up,up,right,up,enter,enter,enter," + back + ",enter," + back + ",enter");
		assertTrue(MParty.getParty().locate.Floor == 2);
		seed(5120); // shamans and kobolds as the party turns
		keys("left,enter");
		MainWindow w = MainWindow.getInstance();
		CommandList menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		Monster caster = null;
		for (int i = 0; i < 40 && caster == null && w.get(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			if (w.getFoucsWindow() == menu) {
				pick(menu, Defence.class);
			} else {
				keys("enter");
			}
			if (MessageBox.getInstance().getText().endsWith("SLEEP")) {
				for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
					for (Monster m : mp) {
						if (m.getBattleAction() instanceof MagicAttack) {
							caster = m;
						}
					}
				}
			}
		}
		shot("monster_spell");
		assertTrue("a shaman cast a spell", caster != null && caster.getOriginalName().equals("Goblin Shaman"));
		keys("enter,shot:monster_spell_effect");
		Player fig = MParty.getParty().get(0);
		assertTrue("the fighter falls asleep", MessageBox.getInstance().getText()
				.endsWith(fig.getName() + com.pelmeren.badstate.Sleep.getInstance().getMessage()));
	}
}
