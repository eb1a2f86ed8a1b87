package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Bress;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** Down the stairs to floor 4, a poison gas plant (monster.dat row 9) met at random breathes on the fighter. */
public class MonsterBreathTest extends Device {

	@Test
	public void plantBreathes() throws Exception {
		start();
		seed(1); // the same character every run
		recruitEvil("Fig", 2, 0, 3, 5);
		seed(625839); // no random encounter on the stairs' way down
		String back = "down,up,left,up,left,up";
		keys("down,down,down,down,down,down,enter,left,up,up,up,right,up,enter,enter,enter," + back + ",enter," + back
				+ ",enter,down,up,right,up,right,up,enter," + back + ",enter");
		assertEquals(4, MParty.getParty().locate.Floor);
		seed(5120); // the plant and orcs as the party turns
		keys("left,enter");
		Monster plant = null;
		// Keeps the last monster of the first group; the seed puts the plant there.
		for (Monster m : Battle.getInstance().getMonsterParty().get(0)) {
			plant = m;
		}
		Player fig = MParty.getParty().get(0);
		int hp = fig.getHP().getValue();
		CommandList menu = (CommandList) MainWindow.getInstance().get(COMMAND_KEY.BattleCommand);
		pick(menu, Defence.class);
		shot("monster_breath");
		assertTrue(plant.getOriginalName() + " " + plant.getBattleAction(), plant.getBattleAction() instanceof Bress);
		String msg = plant.getBattleAction().getMessage().toString();
		// The damage line is the name, the was_silence text filled with an empty string, then the
		// number.
		String hit = fig.getName() + String.format(Main.getRes(com.pelmeren.job.R.string.was_silence), "");
		assertTrue(msg, msg.contains(hit));
		// The number runs up to the next "@@", so "12@@" gives 12.
		int damage = Integer.parseInt(msg.substring(msg.indexOf(hit) + hit.length()).split("@@")[0]);
		// At least the breath's damage, since other hits in the round may add to the loss.
		assertTrue(msg, damage > 0 && hp - fig.getHP().getValue() >= damage);
	}
}
