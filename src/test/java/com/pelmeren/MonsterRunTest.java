/*
 * Fights a seeded random battle in which the fighter only parries, and gathers the monsters'
 * action class names round by round to show that they both idle and flee, so the fight ends with
 * the fighter alive.
 */
package com.pelmeren;

import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.Monster;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.party.MonsterParty;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/** Small animals met at random while the fighter parries: monster.dat row 1 has them do nothing and run away. */
public class MonsterRunTest extends Device {

	@Test
	public void animalsRunAndIdle() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		firstStep(729); // small animals on the first step
		keys("enter");
		MainWindow w = MainWindow.getInstance();
		CommandList menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		Set<String> seen = new TreeSet<>();
		// Stops after 60 presses or once the monster selection window is hidden, and the final
		// assertion needs that window hidden.
		for (int i = 0; i < 60 && w.get(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			if (w.getFoucsWindow() == menu) {
				while (!(menu.getSelected() instanceof Defence)) {
					keys("down");
				}
			}
			keys("enter");
			// The names go into a set, so each action class is recorded once however many rounds
			// it shows up in.
			for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
				for (Monster m : mp) {
					// Monsters that have no action set yet are skipped.
					if (m.getBattleAction() != null) {
						seen.add(m.getBattleAction().getClass().getSimpleName());
					}
				}
			}
		}
		assertTrue(seen.contains("Enjoy"));
		assertTrue(seen.contains("RunAway"));
		assertTrue("the fighter only parried: the animal ran off", !w.get(COMMAND_KEY.SelectMonster).isVisible()
				&& !com.pelmeren.party.MParty.getParty().get(0).getBadState().isDead());
	}
}
