/*
 * Defines the sleep bad state as one shared instance. Its flags make physical attacks on the
 * sleeper always hit and deal double damage. They also let the state clear on taking damage, on a
 * random per-turn roll, at battle end, on return to the castle, or by full-cure and condition-cure
 * magic.
 */
package com.pelmeren.badstate;

import com.pelmeren.Main;
import com.pelmeren.job.R;

/*
 睡眠状態
 ・物理攻撃は必ず命中し、ダメージ2倍。
 ・ダメージを受けるか、ターン毎のランダム、戦闘終了、城に戻った際に回復。
 */
public class Sleep extends BadStateBase {
    /**
     * Built eagerly when the class loads; the private constructor keeps this the only instance
     * that getInstance hands out.
     */
    private static final BadStateBase badstate = new Sleep();
    public static BadStateBase getInstance() { return badstate;}
    private Sleep(){
    	_id                     = 2;
        _name                   = Main.getRes(R.string.hobbit);
        _mark                   = "Sleep";
        _shortName              = Main.getRes(R.string.mark_no);
        _message                = Main.getRes(R.string.is_ok)+Main.getRes(R.string.priest);
        _isAbsoluteHit          = true;
        _is2Damege              = true;
        _isCureOf1TurnRandom    = true;
        _isCureOfDamege         = true;
        _isCureOfEndBattle      =true;
        _isCureOfReturnCastle   = true;
        _isCureOfFullCureMagic  = true;
        _isCureOfConditionCureMagic  = true;
        _Attribute              = com.pelmeren.attribute.Sleep.getInstance();
        _priority               = 2;
   }
}
