package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.parameter.IParameter;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/**
 * The gold of a chest after a fight, then the chest of floor 1's alcove met again and again
 * (seeded at each chest): experience book, heal cloud, full heal cloud, magic cloud, mist, power up.
 */
public class ChestTreasuresTest extends Device {

	/** At the chest's message: seeds the chest, the first member opens it; seeds the dice after. */
	static void open(long chest, long dice) throws Exception {
		// Enter on the member list takes the top row, so the first member always opens.
		keys("seed:" + chest + ",enter,down,down,down,enter,enter,seed:" + dice);
		for (int i = 0; i < 20 && MainWindow.getInstance().getFoucsWindow() instanceof MessageBox; i++) {
			keys("enter");
		}
	}

	/**
	 * Total of every parameter, so a power-up shows as +1 whichever stat it hits.
	 */
	static int sum(Player p) {
		int s = 0;
		for (IParameter i : p.getParameterList()) {
			s += i.getValue();
		}
		return s;
	}

	@Test
	public void eachTreasure() throws Exception {
		start();
		seed(1); // the same characters every run
		recruitEvil("Fig", 2, 0, 3, 5);
		seed(4);
		recruitEvil("Pri", 1, 2, 3, 5);
		editSave(db -> db.execSQL("UPDATE members SET mpp_0 = ?", new Object[] { 0 })); // spells spent
		keys("enter,enter,enter,enter,enter,cancel,down,down,down,down,down,down,enter");
		seed(729); // a random group on the first step, a chest after it
		keys("left,up");
		// The chest after the fight is found by its message text, not by counting messages.
		String chest = Main.getRes(com.pelmeren.job.R.string.was_poison);
		// At most 300 enters, so a run whose chest never shows ends instead of hanging.
		for (int i = 0; i < 300 && !chest.equals(MessageBox.getInstance().getText()); i++) {
			keys("enter");
		}
		Player fig = MParty.getParty().get(0), pri = MParty.getParty().get(1);
		long gold = fig.getGold();
		open(87, 1); // gold
		// Each member gets five times the fight's gold: a fight worth 10 gives 50, to each alike.
		assertEquals("five times the fight's gold", gold + Booty.getGold() * 5, fig.getGold());
		assertEquals(fig.getGold(), pri.getGold());
		keys("seed:69" + ",up".repeat(15) + ",right,up,shot:alcove"); // floor 1's chest at 16,1
		int hp = fig.getHP().getValue(), exp = (int) fig.getEXP();
		String again = "seed:304,down,up,down,up"; // out of the alcove and in, no encounter
		open(31, 1); // crossbow bolt, experience book
		assertTrue(fig.getHP().getValue() < hp);
		// The experience book gives 200 to every member, checked on both.
		assertEquals(exp + 200, fig.getEXP());
		assertEquals(exp + 200, pri.getEXP());
		hp = fig.getHP().getValue();
		keys(again);
		open(113, 1); // heal cloud
		assertTrue(fig.getHP().getValue() > hp);
		keys(again);
		open(85, 1); // crossbow bolt, full heal cloud
		assertEquals(fig.getHP().getMax(), fig.getHP().getValue());
		assertEquals(pri.getHP().getMax(), pri.getHP().getValue());
		keys(again);
		open(4, 1); // magic cloud
		// Row 7 full and above zero, so a refill is seen and not an empty row counted as full.
		assertEquals(pri.getMP().get(7).getMax(), pri.getMP().get(7).getValue());
		assertTrue(pri.getMP().get(7).getValue() > 0);
		int age = fig.getAge();
		keys(again);
		open(104, 4096); // mist, on the fighter
		// The mist takes one year off the fighter's age.
		assertEquals(age - 1, fig.getAge());
		// Sum and STR both taken, so the power-up must land on STR and nowhere else.
		int s = sum(fig), str = fig.getParameterList().getStr().getValue();
		keys(again);
		open(69, 4112); // power up, on the fighter's STR
		assertEquals(s + 1, sum(fig));
		assertEquals(str + 1, fig.getParameterList().getStr().getValue());
	}
}
