package com.pelmeren;

import static org.junit.Assert.assertEquals;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;

/** Camp, inspect, cast HEAL: cancelling the target keeps the MP; choosing one spends it. */
public class CampCastTest extends Device {

	@Test
	public void castHealInCamp() throws Exception {
		start();
		seed(625839); // the priest learns HEAL; no random encounter
		recruit("Pri", 1, 2, 3, 5);
		Player p = MParty.getParty().get(0);
		// HEAL draws from MP slot 7, which is read before casting.
		int mp = p.getMP().get(7).getValue();
		keys("down,down,down,down,down,down,enter,cancel,enter,enter,enter,shot:camp_spells,enter,shot:camp_target,cancel");
		assertEquals("cancelling the target costs nothing", mp, p.getMP().get(7).getValue());
		keys("enter,enter,enter,shot:camp_healed,enter");
		assertEquals("one HEAL spent", mp - 1, p.getMP().get(7).getValue());
	}
}
