/*
 * Event step that always requests monster DataId through encountMonsterID and continues with the
 * next step.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

/**
 * 通常エンカウント
 */
public class EncountMonster extends EventContentAbs{
	public EncountMonster(){}
	public EncountMonster(String[] e){
		super(e);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		encountMonsterID = DataId;
		return Id + 1;
	}
}
