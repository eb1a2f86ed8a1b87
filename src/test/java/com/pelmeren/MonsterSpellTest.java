package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/**
 * Down the stairs to floor 2, goblin shamans (monster.dat row 5) met at random: one casts SLEEP on the
 * fighter. Then a new fighter, suspended and moved to floor 6 in the save, meets dark priests (row 12):
 * one heals a monster of its side other than the first.
 */
public class MonsterSpellTest extends Device {

	@Test
	public void shamanCastsSleepAndPriestHeals() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on the way to the stairs
		String back = "down,up,left,up,left,up";
		keys("down,down,down,down,down,down,enter,left,up,up,up,right,up,enter,enter,enter," + back + ",enter," + back + ",enter");
		assertTrue(MParty.getParty().locate.Floor == 2);
		seed(5120); // shamans and kobolds as the party turns
		keys("left,enter");
		// The message ending in SLEEP marks the step where the spell is shown.
		Monster caster = parryUntil(40,
				m -> MessageBox.getInstance().getText().endsWith("SLEEP") && m.getBattleAction() instanceof MagicAttack);
		shot("monster_spell");
		assertTrue("a shaman cast a spell", caster != null && caster.getOriginalName().equals("Goblin Shaman"));
		keys("enter,shot:monster_spell_effect");
		Player fig = MParty.getParty().get(0);
		assertTrue("the fighter falls asleep", MessageBox.getInstance().getText()
				.endsWith(fig.getName() + com.pelmeren.badstate.Sleep.getInstance().getMessage()));
		// the sleeping fighter is wiped out; a new one, suspended one step into the maze, is moved to
		// floor 6 in the save and taken up with restart
		throughTheFight();
		// seed:1 among the keys so the new character rolls the same on every run.
		keys("up,up,up,up,up,up,seed:1");
		recruitEvil("Hal", 2, 0, 3, 5);
		// One step into the maze, then suspend, so the save holds Hal in the maze.
		keys("seed:625839,down,down,down,down,down,down,enter,wait:300,up,cancel,down,down,down,enter,enter");
		// Only names starting with H, so Hal and not the dead fighter; 300 HP so floor 6 does not
		// end the run at once.
		editSave(db -> db.execSQL("UPDATE members SET floor = ?, hp = ?, max_hp = ? WHERE substr(member_name, 1, 1) = ?",
				new Object[] { 6, 300, 300, "H" }));
		keys("down,down,down,down,down,enter,down,enter"); // Hal, below the dead fighter
		assertEquals(6, MParty.getParty().locate.Floor);
		seed(5120); // the dark priests and giants as the party turns
		keys("left,enter");
		int heal = AllMagic.findMagic("HEAL").getID();
		// Kept so a heal aimed at the first monster is not counted.
		Monster first = Battle.getInstance().getMonsterParty().get(0).get(0); // a dark priest
		Monster healer = parryUntil(100, m -> m.getBattleAction() instanceof MagicAttack && m.getCastSpellID() == heal
				&& m.getTarget().get(0) != first);
		shot("monster_heal");
		assertTrue("a dark priest heals another monster", healer != null);
	}

	/**
	 * Parries each round and presses on through the messages, for at most the given steps, until a
	 * monster matches; returns the last that matched, or null.
	 */
	static Monster parryUntil(int steps, java.util.function.Predicate<Monster> wanted) throws Exception {
		MainWindow w = MainWindow.getInstance();
		CommandList menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		Monster found = null;
		// Stops after the first step that finds a match, when the fight ends, or at the step
		// limit.
		for (int i = 0; i < steps && found == null && w.get(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			if (w.getFoucsWindow() == menu) {
				pick(menu, Defence.class);
			} else {
				// Any other window is a message to move past.
				keys("enter");
			}
			for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
				for (Monster m : mp) {
					// Every monster is checked, so of several matching in one step the last is
					// returned.
					if (wanted.test(m)) {
						found = m;
					}
				}
			}
		}
		return found;
	}
}
