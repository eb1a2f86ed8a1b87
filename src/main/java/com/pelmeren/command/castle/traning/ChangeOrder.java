/*
 * Swaps two members' places in the roster. The first and second picks each get their own prompt,
 * their IDs are exchanged, and the full member list is resorted by ID before the window is
 * redrawn.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectParty;

/// <summary>
/// 順番入れカエ
/// </summary>
public class ChangeOrder extends CommandBase {
	public ChangeOrder() {
		_Text = Main.getRes(R.string.expeditionary_not_inspect_character);
		_id = 0;
	}

	public void execute() {
		SelectMember.getInstance().setText(Main.getRes(R.string.reincarnation));									
		Player psrc = SelectParty.selectAll();									//誰の順番を入れカエるか表示
		if (psrc != null) {
			SelectMember.getInstance().setText(Main.getRes(R.string.reincarnationed));									
			Player pdst = SelectParty.selectAll();							//誰と順番を入れカエるか表示
			if (pdst != null) {
				// The source ID is held aside so both can be exchanged; e.g. IDs 2 and 5 become 5
				// and 2. Picking the same member twice leaves the IDs as they were.
				int intSrc=psrc.getID();
				psrc.setID(pdst.getID());
				pdst.setID(intSrc);
				// The sort must follow the ID swap, because only the sort moves each member into
				// the other's slot.
				AllMember.getInctance().OrderSortID();
				MessageBox.ShowRes(R.string.sd_load_ofmo);
				MainWindow.getInstance().draw();
			} 
		} 
		// The prompt is cleared, after a swap or a cancel, so later member selections do not show
		// it.
		SelectMember.getInstance().setText("");
	}
}
