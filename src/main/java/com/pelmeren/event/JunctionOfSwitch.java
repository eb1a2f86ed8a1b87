/*
 * Branches the event chain on game switch DataId, to TrueID when GameSwitch.isOn reports it on and
 * to FalseID otherwise, without changing the switch.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.party.PlayerParty;

/// <summary>
	/// スイッチによるイベント分岐
	/// </summary>
	public class JunctionOfSwitch extends EventContentAbs
		{
			
			public JunctionOfSwitch(){
				
			}
			
			public JunctionOfSwitch(String[] e) {
				super(e);
			}

			/**
			 * イベントを実行する
			 * @param nowParty
			 * @return 次のイベントID
			 */
			@Override
			public  int execute(PlayerParty nowParty){
				int intValue;
				if(GameSwitch.isOn(getDataId()))	{
					intValue = getTrueID();
				}else	{
					intValue = getFalseID();
				}
				return intValue;
			}
		}
