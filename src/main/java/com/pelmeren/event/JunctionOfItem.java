/*
 * Branches the chain on whether item DataId is held, by the party for 全パーティ or by any character
 * through AllMember for 全キャラクター.
 */
package com.pelmeren.event;

import com.pelmeren.character.AllMember;
import com.pelmeren.party.PlayerParty;

/**
	 * 分岐条件のアイテムイベントの遂行
	 */
	public class JunctionOfItem extends EventContentAbs
		{
		
			
			public JunctionOfItem(){
				
			}
			
			public JunctionOfItem(String[] e) {
				super(e);
			}

			
			@Override
			public int execute(PlayerParty nowParty)	{
				// Any other target falls through to FalseID without checking items.
				int intValue = getFalseID();
				if(getTarget() == TARGET_TYPE.全パーティ){
					// パーティだけを検知する場合
					if(nowParty.existHaveItem(getDataId())){
						intValue = getTrueID();
					}else{
						intValue = getFalseID();
					}
				}else if(getTarget() == TARGET_TYPE.全キャラクター){
					// 全キャラクターから検知する場合
					if(AllMember.getInctance().existHaveItem(getDataId())){
						intValue = getTrueID();
					}else{
						intValue = getFalseID();
					}
				}
				return intValue;
			}
			
		}
