/*
 * Turns game switch DataId on through GameSwitch, for JunctionOfSwitch to test later, and
 * continues with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.party.PlayerParty;

/**
 * スイッチをONにする
 */
public class OnSwitch extends EventContentAbs
	{
		public OnSwitch(){
			
		}
		
		public OnSwitch(String[] e) {
			super(e);
		}

		@Override
		public int execute(PlayerParty nowParty)
		{
			GameSwitch.on(getDataId());
			return getId() + 1;
		}
	}
