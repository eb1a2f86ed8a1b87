/*
 * Sends the event chain to the entry given by DataId, with no condition or side effect.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

/// <summary>
/// 無条件で指定した場所に飛ばす
/// DataId ：飛ばす先　
/// </summary>
public class JumpId extends EventContentAbs
{

    public JumpId(){

    }

    public JumpId(String[] e) {
        super(e);
    }

    @Override
    public int execute(PlayerParty nowParty) {
        // EventAction uses this value as the next index into its matched list.
        return getDataId();
    }
}
