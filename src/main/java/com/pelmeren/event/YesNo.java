/*
 * Shows the content's message as a yes/no question and sends the chain to TrueID on yes, FalseID
 * on no.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

public class YesNo extends EventContentAbs
	{
		public YesNo(){
			
		}
		
		public YesNo(String[] e) {
			super(e);
		}

		@Override
		public int execute(PlayerParty nowParty)	{
			return YesNoBox.Show(getMessage()) ? getTrueID() : this.getFalseID();
		}
	}
