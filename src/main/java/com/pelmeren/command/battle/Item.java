/*
 * Battle command that lets the member use an item, acting through the magic that the item names.
 */
package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.UseItem;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.job.R;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.magic.IMagic;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;

public class Item extends CommandBase implements IBattleBase {
	public Item() {
		_Text = Main.getRes(R.string.inspect_trap);
		_id = 3;
	}

	public void execute() {
		// NOP
	}

	/**
	 * Returns CANCEL when the member has no usable items, picks none or chooses no target.
	 */
	public int execute(Player player) {
		int i = CANCEL;
		HaveItemList hi = player.getUseBattle();
		if (hi.size() == 0) {
			MessageBox.Show(Main.getRes(R.string.Manual));
		} else {
			HaveItem selected = SelectItem.selectItem(hi);
			if (selected != null) {

				// The item's magic decides the target kind and range passed to GetTarget; target 1
				// with range 1, for example, asks for one party member.
				IMagic mgc = AllMagic.getInstance().get(
						selected.getItem().getUseMagicID());
				AbstractParty<ICharacter> newTarget = GetTarget.getTarget(mgc
						.getTarget(), mgc.getRange());
				// An empty target, which comes from a dismissed pick, keeps CANCEL and leaves the
				// member's action untouched.
				if (newTarget != null && newTarget.size() != 0) {
					// Both the magic id and the item id are recorded on the member along with the
					// UseItem action.
					player.setCastSpellID(mgc.getID());
					player.setUseItemID(selected.getItem().getID());
					player.setBattleAction(new UseItem(player, newTarget));
					i = NEXT;
				}
			}
		}

		return i;
	}

}
