/*
 * Spell action. It fails with a message when the attacker's bad state forbids casting or the
 * party's current location forbids spells. Otherwise it runs the spell chosen by getCastSpellID
 * against the whole target party and copies its message. For players only, it then spends MP by
 * the spell's class and level.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.magic.IMagic;
import com.pelmeren.map.DrawMap;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;

public class MagicAttack extends BattleActionAbstract {
	public MagicAttack(ICharacter    newAttacker,AbstractParty<ICharacter> newTarget){
		_Attacker    = newAttacker;	// 攻撃した人
		_TargetParty = newTarget;	// 攻撃対象
	}
	public void execute(){
		_msg = new StringBuilder();
		// 呪文を唱えられるかの判定
		// バッドステータスと現在地の両方で判定する。
		if ( !_Attacker.getBadState().canCastMagic())
			_msg.append(_Attacker.getName() + Main.getRes(R.string.maze_not_nobody) + "@@");
		else if (!DrawMap.getInstance().isSpell(MParty.getParty().locate)){
			_msg.append(_Attacker.getName() + Main.getRes(R.string.is_blind_sing) + "@@");
		}
		else {
			// 呪文ID取得。
			int i = _Attacker.getCastSpellID();
			// インスタンスとりだし
			IMagic m = AllMagic.getInstance().get(i);
			// 対象は一人とは限らないので、コレクション
			m.execute(_Attacker,_TargetParty);
			// メッセージ取り出し
			_msg.append(m.getMessage());
			// ＭＰ減らす（プレイヤー）
			if(_Attacker instanceof Player)
				((Player)_Attacker).decMp(m.getClassID(), m.getLV());
		}
	}
	public String getCommand(){return Main.getRes(R.string.can_not_spell);}
}
