/*
 * Shows the content's own message between two fixed resource messages, one box each, then
 * continues with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

	public class Hint extends EventContentAbs
	{
		public Hint(){
			
		}
		
		public Hint(String[] e) {
			super(e);
		}
		

		@Override
		public int execute(PlayerParty nowParty)	{
			MessageBox.Show(Main.getRes(R.string.short_lost));
			MessageBox.Show(getMessage());
			MessageBox.Show(Main.getRes(R.string.next_lv_up));
			return getId() + 1;
		}
	}
