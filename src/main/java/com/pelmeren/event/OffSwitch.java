/*
 * Turns game switch DataId off through GameSwitch, for JunctionOfSwitch to test later, and
 * continues with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.party.PlayerParty;

/**
	 * スイッチをOFFにする
	 */
	public class OffSwitch extends EventContentAbs
		{
		
			public OffSwitch(){
				
			}
			
			public OffSwitch(String[] e) {
				super(e);
			}

			
			@Override
			public int execute(PlayerParty nowParty)
			{
				GameSwitch.off(getDataId());
				return getId() + 1;
			}
		}
