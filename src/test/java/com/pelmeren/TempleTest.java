package com.pelmeren;

import static org.junit.Assert.assertEquals;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

/** The castle makes no one the temple can cure and no party dead in the maze: those refusals. */
public class TempleTest extends Device {

	@Test
	public void cureAndWithdrawRefusedCollectAndDivide() throws Exception {
		start();
		keys("down,down,down,enter,enter"); // cure without a party
		// Compared with the resource text, so the check follows the string table, not a fixed
		// text.
		assertEquals(Main.getRes(R.string.Type_F), MessageBox.getInstance().getText());
		keys("enter,cancel,up,up,up");
		recruitElf("Abe");
		recruitElf("Bob");
		Player abe = AllMember.getInctance().get(0);
		Player bob = AllMember.getInctance().get(1);
		long total = abe.getGold() + bob.getGold();
		keys("down,down,down,enter,enter"); // cure: no one needs it
		assertEquals(Main.getRes(R.string.who), MessageBox.getInstance().getText());
		keys("enter,down,enter"); // bring back: no party died in the maze
		// Bringing back is refused with the same prompt as a cure.
		assertEquals(Main.getRes(R.string.who), MessageBox.getInstance().getText());
		keys("enter");
		// The refusals charge nothing: the sum is unchanged.
		assertEquals(total, abe.getGold() + bob.getGold());
		keys("down,enter,down,enter,enter"); // collect the gold to Bob
		assertEquals(total, bob.getGold());
		// Integer halves of the total, e.g. 210 gives each 105.
		keys("down,enter,enter"); // divide it
		assertEquals(total / 2, abe.getGold());
		assertEquals(total / 2, bob.getGold());
	}
}
