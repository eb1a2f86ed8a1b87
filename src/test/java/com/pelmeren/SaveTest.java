package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;

import org.junit.Test;

/**
 * Save, then a change, then the load that the start runs (Main.loadData, as MainView.initView
 * calls it): the saved game comes back. A second start cannot run in one JVM.
 */
public class SaveTest extends Device {

	@Test
	public void theSavedGameIsLoadedBack() throws Exception {
		start();
		recruitElf("Abe");
		Player abe = AllMember.getInctance().get(0);
		// The gold at save time; the load must bring this back, not the 10 less after the dagger.
		long gold = abe.getGold();
		keys("down,down,down,down,down,down,down,enter,enter,enter"); // save, yes
		// after saving Abe buys a dagger
		keys("up,up,up,up,up,up,enter,enter,enter,enter,enter,enter,cancel,cancel,cancel");
		assertEquals(1, abe.getHaveItemList().size());
		assertEquals(gold - 10, abe.getGold());
		// Loaded over the live game, so abe still holds the state after the save.
		Main.loadData();
		assertEquals(1, AllMember.getInctance().size());
		Player loaded = AllMember.getInctance().get(0);
		// A new Player object, so the checks below read values from the save.
		assertNotSame(abe, loaded);
		assertEquals(abe.getName(), loaded.getName());
		assertEquals(gold, loaded.getGold());
		// The dagger bought after the save is gone.
		assertEquals(0, loaded.getHaveItemList().size());
		assertEquals(-1, loaded.PartyNo); // the castle party waits in the Pub after a load
		assertEquals(abe.getJob(), loaded.getJob());
		// a save whose shops hold nothing in stock (an empty stock text) still loads
		editSave(db -> db.execSQL("UPDATE party SET shop_item = ?", new Object[] { "" }));
		assertEquals(1, AllMember.getInctance().size());
	}
}
