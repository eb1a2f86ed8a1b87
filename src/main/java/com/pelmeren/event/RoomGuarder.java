/*
 * Sets this content's encounter monster to a random encounter ID for the party's floor, which
 * EventAction copies into its result when nonzero.
 */
package com.pelmeren.event;

import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.PlayerParty;

public class RoomGuarder extends EventContentAbs
	{
		
		public RoomGuarder(){
			
		}
		
		public RoomGuarder(String[] e) {
			super(e);
		}

		
		@Override
		public int execute(PlayerParty nowParty)	{
			setEncountMonsterID(AllMonsterGroup.getInstance().getRandomEncountID(nowParty.locate.Floor));
			return getId() + 1;
		}
	}
