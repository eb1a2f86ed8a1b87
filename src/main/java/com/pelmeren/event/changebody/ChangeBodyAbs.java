/*
 * Base for paid body changes: changeBody picks a party member, checks their gold, then calls the
 * subclass hooks change and getMessage.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public abstract class ChangeBodyAbs {

		/**
		 * Set by changeBody before change() runs, so subclasses act on the chosen character
		 * through this field.
		 */
		protected Player p;

		public void changeBody(int cost) {
			p = SelectParty.selectParty();
			if (p != null) {
				// Cost equal to the gold on hand is accepted.
				if (cost <= p.getGold()) {
					boolean result = change();
					// Equipment is removed and gold paid only when change() reports success; a
					// false result leaves everything untouched and shows nothing.
					if (result) {
						p.TakeOffAllEquip();
						p.decGold(cost);
						MessageBox.Show(getMessage());
					}
				}
				else{
					MessageBox.Show(Main.getRes(R.string.create_character));
				}
			}
		}

		protected abstract boolean change();

		protected abstract String getMessage();
}
