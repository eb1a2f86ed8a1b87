/*
 * Turns the party left, right or back when Dice.getValue(1, 4, 0) gives 1, 2 or 3, then continues
 * with getId() + 1.
 */
package com.pelmeren.event;

import com.pelmeren.Dice;
import com.pelmeren.party.PlayerParty;

/**
	 * ターンテーブル
	 * ランダムに方向を変える
	 */
	public class TurnTable extends EventContentAbs
		{
			
			public TurnTable(){
				
			}
			
			public TurnTable(String[] e) {
				super(e);
			}

			
			@Override
			public int execute(PlayerParty nowParty)	{
				int intDir = Dice.getValue(1	, 4	, 0);
				switch(intDir)	{
					case 1: nowParty.locate.TurnLeft(); break;
					case 2: nowParty.locate.TurnRight(); break;
					case 3: nowParty.locate.TurnBack(); break;
					// Any other result, such as 4, leaves the facing unchanged.
					default:
						break;
				}
				return getId() + 1;
			}
		}
