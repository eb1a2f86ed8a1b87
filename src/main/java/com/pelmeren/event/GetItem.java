/*
 * Gives the party item DataId, passing Db nonzero as AddHaveItem's second flag, then continues
 * with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/// <summary>
	/// アイテムを得る
	/// </summary>
	public  class GetItem extends EventContentAbs
	{

		

		public GetItem(){
			
		}
		
		public GetItem(String[] e) {
			super(e);
		}

		@Override
		public int execute(PlayerParty nowParty)	{
			/*----- アイテムを得る ------*/
			if(!nowParty.isAddItem()) {
				MessageBox.ShowRes(R.string.who_with);
				// 99999 ends EventAction's chain whenever the matched list is shorter than that.
				return 99999;
			}
			nowParty.AddHaveItem(getDataId(), getDb() != 0, true);
			return getId() + 1;
		}

	}
