/*
 * Fights a seeded random battle by parrying every round, recording each action class the monsters
 * take and the largest monster count seen, to show that kobolds both attack and call for help.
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

/** Kobolds met at random while the fighter parries: their actions as monster.dat row 2 gives them. */
public class MonsterActionTest extends Device {

	@Test
	public void koboldsActAsTheirDataSays() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		firstStep(235); // two kobolds on the first step
		keys("enter");
		MainWindow w = MainWindow.getInstance();
		CommandList menu = (CommandList) w.get(COMMAND_KEY.BattleCommand);
		Set<String> seen = new TreeSet<>();
		int most = 0;
		// At most 60 presses; the loop ends sooner once the monster selection window is no longer
		// shown.
		for (int i = 0; i < 60 && w.get(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			if (w.getFoucsWindow() == menu) {
				// On the battle menu the cursor is moved down until Defence is selected, so the
				// fighter only parries.
				while (!(menu.getSelected() instanceof Defence)) {
					keys("down");
				}
			}
			keys("enter");
			int count = 0;
			for (MonsterParty mp : Battle.getInstance().getMonsterParty()) {
				for (Monster m : mp) {
					count++;
					if (m.getBattleAction() != null) {
						seen.add(m.getBattleAction().getClass().getSimpleName());
					}
				}
			}
			// Only the largest count across all rounds is kept for the final check.
			most = Math.max(most, count);
		}
		assertTrue(seen.contains("NormalAttackOfMonster"));
		assertTrue(seen.contains("CallHelp"));
		assertTrue("a called kobold joined the two", most > 2);
	}
}
