/*
 * Changes nothing and passes the chain on to getId() + 1, serving only as a step in the sequence.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

public class NoAction extends EventContentAbs
	{
		public NoAction(){
			
		}
		
		/**
		 * コストラクタ
		 */
		public NoAction(String[] e) {
			super(e);
		}

		@Override
			public int execute(PlayerParty nowParty)
			{
				return getId() + 1;
			}
		}
