/*
 * Shows the content's message in a message box and continues with the entry after this one's id.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

	public class Message extends EventContentAbs
		{
		
		public Message(){
			
		}
		
		public Message(String[] e) {
			super(e);
		}

		
			@Override
			public int execute(PlayerParty nowParty)
			{
				MessageBox.Show(getMessage());
				return getId() + 1;
			}

		}
