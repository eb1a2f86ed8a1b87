/*
 * Moves the party to this content's location without asking, then continues with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

/**
	 * テレポートイベント
	 */
	public  class Teleport extends EventContentAbs
	{
	
		public Teleport(){
			
		}
		
		public Teleport(String[] e) {
			super(e);
		}

		@Override
		public int execute(PlayerParty nowParty)
		{
			nowParty.Teleport(this.locate);
			return getId() + 1;
			
		}
	}
