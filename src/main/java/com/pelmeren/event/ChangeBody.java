/*
 * Event step that shows a message and then offers four choices. Each of the first three runs the
 * attribute, sex or race change, each with its own fixed argument.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.event.changebody.ChangeAtri;
import com.pelmeren.event.changebody.ChangeRace;
import com.pelmeren.event.changebody.ChangeSex;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * 属性・性別・種族の変更
 */
public class ChangeBody extends EventContentAbs {

	public ChangeBody(){}

	public ChangeBody(String[] e) {
		super(e);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		MessageBox.Show(Main.getRes(R.string.item_item));
		ArrayList<String> lst = new ArrayList<String>();
		lst.add(Main.getRes(R.string.was_blind));
		lst.add(Main.getRes(R.string.is_curse));
		lst.add(Main.getRes(R.string.short_fear));
		lst.add(Main.getRes(R.string.short_sleep));
		int index = SelectBox.show(lst);
		// Indexes 0 to 2 pick a change. Any other result, including the fourth entry, only shows a
		// message.
		switch (index) {
		case 0:
			new ChangeAtri().changeBody(200000);
			break;
		case 1:
			new ChangeSex().changeBody(500000);
			break;
		case 2:
			new ChangeRace().changeBody(800000);
			break;
		default:
			MessageBox.Show(Main.getRes(R.string.was_bind));
			break;
		}
		return Id + 1;
	}
}
