/*
 * Lets the player use an item in camp. The item's magic, looked up by getUseMagicID, runs as if
 * the player cast it, and afterwards the item may break. Teleport magic opens a destination
 * window; on success it closes the status and camp windows and returns to the maze. Other magic
 * asks for targets, executes and shows any message. Cancelling at any step keeps the item.
 */
package com.pelmeren.command.state;

import com.pelmeren.Dice;
import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.battle.GetTarget;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.job.R;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.Teleport;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.TeleportWindow;

public class UseItem extends StateCommand {

	public UseItem(Player newPlayer){
		super();
		_Text=Main.getRes(R.string.Crossbow_bolt);
		_id = 2;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		HaveItemList h =_player.getUseCamp();
		if (h.size() > 0) {
			HaveItem selected = SelectItem.selectItem(h);
			if (selected == null) {
				MainWindow.getInstance().draw();
			} else {
				IMagic mgc = AllMagic.getInstance().get(selected.getItem().getUseMagicID());
				_player.setCastSpellID(mgc.getID());
				if (mgc instanceof Teleport) {

					Locate l = MParty.getParty().locate;
					int intResult = TeleportWindow.ShowTeleport(l);
					// A negative result falls through to the redraw and keeps the item; a result
					// of zero or more rolls for breakage and teleports.
					if (-1 < intResult) {
						breakUseItem(selected.getItem());
						spellTeleport();
						MainWindow.getInstance().draw();
						return;
					}
				} else {

					// パーティ取得
					AbstractParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(), mgc.getRange());
					// With no target chosen, the method returns before the item can break.
					if (newTarget.isEmpty()) {
						MainWindow.getInstance().draw();
						return ;
					} else {
						mgc.execute(_player, newTarget);
					}
					StringBuilder s = mgc.getMessage();
					if (s.length() > 0) {
						MessageBox.Show(s);
					}
					breakUseItem(selected.getItem());
				}
				MainWindow.getInstance().draw();
			}
		} else {
			MessageBox.Show(Main.getRes(R.string.help));
		}

	}

	private void spellTeleport() {
		// Both windows are hidden so the maze view shown by setMaze is not covered.
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.hideWindow(COMMAND_KEY.Camp);
		MainView.setMaze();
		MParty.getParty().isInStone();
	}

	/**
	 * When Dice.getValue(1, 100, 0) is below the item's break value, the entry with that item ID
	 * is removed. It is replaced by getChangeItemID, added with flags false, false, true, false in
	 * the same order as TradeItem's call: not equipped, not cursed, identified, not equippable.
	 */
	private void breakUseItem(Item i){
		if(Dice.getValue(1, 100, 0)<i.getBreak()){
			_player.getHaveItemList().removeHaveItemID(i.getID());
			_player.getHaveItemList().addHaveItem(i.getChangeItemID(), false,false,true,false);
		}
	}
}
