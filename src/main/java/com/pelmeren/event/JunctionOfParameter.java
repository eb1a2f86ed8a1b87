/*
 * Branches on a stat check: State picks the stat from 0 for Str to 5 for Luk, and the first member
 * whose level plus that stat exceeds DataId sends the chain to TrueID, otherwise FalseID.
 */
package com.pelmeren.event;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.PlayerParty;

/// <summary>
/// キャラクターのパラメータからイベントを分岐する
/// </summary>
public  class JunctionOfParameter extends EventContentAbs
	{

		public JunctionOfParameter(){
			
		}
		
		public JunctionOfParameter(String[] e) {
			super(e);
		}

		
		@Override
		public int execute(PlayerParty nowParty)	{
			int intValue = getFalseID();
			int intNumber = 0;
			for (ICharacter p : nowParty)	{
				intNumber = 0;
				// A State outside 0 to 5 leaves the stat at 0, so only the level counts.
				switch(getState())	{
					case 0: intNumber = p.getParameterList().getStr().getValue(); break;
					case 1: intNumber = p.getParameterList().getInt().getValue(); break;
					case 2: intNumber = p.getParameterList().getPie().getValue(); break;
					case 3: intNumber = p.getParameterList().getVit().getValue(); break;
					case 4: intNumber = p.getParameterList().getAgi().getValue(); break;
					case 5: intNumber = p.getParameterList().getLuk().getValue(); break;
				}
				// Strictly greater: with DataId 20, level 5 and Str 15 give 20 and fail, while Str
				// 16 passes.
				if(getDataId() < p.getLV() + intNumber)	{
					intValue = getTrueID();
					break;
				}
			}
			return intValue;
		}
	}
