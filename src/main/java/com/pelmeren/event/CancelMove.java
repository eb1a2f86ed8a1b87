/*
 * Event step that sets cancelMove, so isCancelMove reports true to whoever runs the event.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

/**
 * 移動取消イベント
 */
public class CancelMove extends EventContentAbs {
	public CancelMove(){}
	public CancelMove(String[] e){
		super(e);
	}
	@Override
	public int execute(PlayerParty nowParty) {
		cancelMove = true;
		return Id+1;
	}

}
