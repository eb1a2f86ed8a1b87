/*
 * Shared physical-attack flow for players and monsters. Subclasses supply the protection and
 * damage-doubling rules and may hook retargeting, extra effects and booty. execute walks the
 * target party, skipping dead or protected members, and rolls a hit against AC. It sums per-hit
 * damage, applies it and appends a "@@"-terminated message for each target.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.attribute.IAttribute;
import com.pelmeren.badstate.Empty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;

/**
 * プレイヤーとモンスター双方の通常攻撃に対する共通処理。
 */
public abstract class NormalAttackBase extends BattleActionAbstract {

	/**
	 * The message is rebuilt on each call, and reTarget runs first so that subclasses can change
	 * _TargetParty before the loop.
	 */
	public void execute() {
		_msg = new StringBuilder();
		reTarget();
		for (ICharacter p : _TargetParty) {
			if (p.getBadState().isDead()) continue;	// 死亡している場合処理しない
			if (isProtection(_Attacker,p)) continue;	// 保護対象には攻撃しない
			_msg.append(_Attacker.getName() + Main.getRes(R.string.is_silence));
			// MISS判定
			int intAC = p.getAC();
			// 防御中の場合、攻撃が当たりにくくなる
			if(p.getBattleAction() instanceof Defense) intAC -= 20;
			// A target whose bad state forces hits, such as sleep or stone, skips the roll. A
			// defending target's AC has already been lowered by 20.
			boolean isHit = p.getBadState().isAbsoluteHit() ? true : _Attacker.isHit(intAC);
			// 当たった場合の処理
			if (isHit) {
				// ヒット数
				int intWC = _Attacker.getHitCount();
				// Zero hits is reported the same way as a miss.
				if (intWC > 0) {
					int intDamege=getDamage(p,intWC);
					_msg.append(p.getName()+ String.format(Main.getRes(R.string.is_stone), intWC,intDamege));
					// damege処理
					p.getHP().heal(-intDamege);
					// A bad state that is cured by damage, such as sleep, is replaced by the empty
					// state right after the damage lands.
					if(p.getBadState().isCureOfDamege()){
						p.setBadState(Empty.getInstance());
					}
					effectAddAttack(p,intWC); // 追加効果
				} else _msg.append(p.getName()+ Main.getRes(R.string.is_lost));
			}
			// 外れの処理
			else _msg.append(p.getName()+ Main.getRes(R.string.is_lost));

			// The death check runs on hits and misses alike, and AddBooty is called for every
			// target that was not skipped.
			if(p.getHP().getValue() == 0) p.setDead();
			if(p.getBadState().isDead()) _msg.append(p.getDeadMessage());
			_msg.append("@@");
			AddBooty(p);
		}
	}

	/**
	 * ヒット数分のダメージを計算する。
	 */
	protected int getDamage(ICharacter target,int intWC) {
		// Example: 2 hits of 5 give 10, and enchant doubles that to 20. A strike of 3 and a shield
		// of 4, both computed from 20, give 19. A target whose bad state doubles damage takes 38,
		// and a half-damage attacker cuts that to 19. Negative totals become 0.
		int intDamege=0;
		for(int i=0;i<intWC;i++)
			intDamege+=_Attacker.getNomalDamage();
		if (isEnchant(target))// 条件付きでダメージ2倍
			intDamege += intDamege;

		// 攻撃側の強化によるダメージアップ
		int intStrike = _Attacker.getStrikeDamege(intDamege);
		// 盾によるダメージ軽減
		int intShield = target.getShieldDamege(intDamege);
		intDamege += intStrike - intShield;

		// ２倍ダメージ
		if(target.getBadState().is2Damege()) intDamege *= 2;

		//半減
		if(_Attacker.getBadState().isHalfAttackDamege()) intDamege /=2;

		if (intDamege < 0) intDamege = 0;
		return intDamege;
	}

	public String getCommand() {
		return Main.getRes(R.string.Death_word);
	}
	@Override
	public StringBuilder getMessage() { return _msg; }

	protected boolean isEnchant(){return true;}
	abstract protected boolean isEnchant(ICharacter defense);	// 条件付きダメージ2倍
	protected void effectAddAttack(ICharacter attacker,int intWC){}	// 追加効果
	abstract protected boolean isProtection(ICharacter attacker,ICharacter target);		// 交戦しない場合true
	protected void reTarget(){}									// 対象者の再設定
	protected void AddBooty(ICharacter defense){}										// 戦利品計算

	/**
	 * 攻撃属性に対する対象の防御倍率を返す。
	 */
	protected float getRatio(ICharacter target){
		IAttribute wp =_Attacker.getAttackAttribute();
		return target.getDefence().getRatio(wp);
	}
}
