/*
 * Removes item DataId from the party, passing true as the second argument only when the target is
 * 全キャラクター, then continues with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

/**
	 * 持っているアイテムをなくす。
	 */
	public class RemoveItem extends EventContentAbs
	{
		public RemoveItem(){
			
		}
		
		public RemoveItem(String[] e) {
			super(e);
		}
		

		@Override
		public int execute(PlayerParty nowParty)
		{
			/*----- アイテムを無くす ------*/
			nowParty.RemoveHaveItem(getDataId(), getTarget() == TARGET_TYPE.全キャラクター);
			return getId() + 1;
		}
	}
