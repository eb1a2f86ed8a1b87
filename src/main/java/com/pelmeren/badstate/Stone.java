/*
 * Defines the petrified bad state as one shared instance. Physical attacks on it always hit, and
 * it flags the character as a game-over target. Its cure flags allow the temple, at a cure cost of
 * 300, and full-cure magic.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/*
 石化状態
 ・物理攻撃は必ず命中する。
 ・寺院、または完全回復の魔法で回復する。
 */
public class Stone extends BadStateBase {
    private static final BadStateBase badstate = new Stone();
    public static BadStateBase getInstance() { return badstate;}
    /**
     * Private, so the eagerly built object returned by getInstance stays the sole instance.
     */
    private Stone(){
    	_id                     = 6;
        _name                   = Main.getRes(R.string.heal_hp);
        _mark                   = "Stone";
        _shortName              = Main.getRes(R.string.magic_armor_melt);
        _cureCost               = 300;
        _message                = Main.getRes(R.string.is_ok)+Main.getRes(R.string.lord);
        _isCureTemple           = true;
        _isAbsoluteHit          = true;
        _isGameOverTarget       = true;
        _isCureOfFullCureMagic  = true;
        _Attribute              = com.pelmeren.attribute.Stone.getInstance();
        _priority               = 6;
   }
}
