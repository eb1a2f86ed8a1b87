/*
 * Idle action that does nothing but report the attacker's name followed by one of 16 fixed texts
 * chosen by a Dice roll.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.character.ICharacter;
import com.pelmeren.job.R;
import com.pelmeren.party.AbstractParty;

/**
 * 遊んでいる
 */
public class Enjoy extends BattleActionAbstract {
	/**
	 * The texts are looked up once per instance. The roll minus one is used as the index, so the
	 * roll must fall between 1 and the array length.
	 */
	private String[] _msgText = new String[]{
			Main.getRes(R.string.is_poison_sing),
			Main.getRes(R.string.is_paralys_sing),
			Main.getRes(R.string.is_silence_sing),
			Main.getRes(R.string.is_stone_sing),
			Main.getRes(R.string.is_lost_sing),
			Main.getRes(R.string.black_box_full),
			Main.getRes(R.string.battle_command_normal_auto),
			Main.getRes(R.string.battle_command_repert_auto),
			Main.getRes(R.string.battle_command_change_weapon),
			Main.getRes(R.string.command_compose_item),
			Main.getRes(R.string.command_show_stock_item),
			Main.getRes(R.string.display_layout),
			Main.getRes(R.string.display_layout_auto),
			Main.getRes(R.string.display_layout_portlate),
			Main.getRes(R.string.display_layout_landscape),
			Main.getRes(R.string.compose_execute_compose),
	};
	public Enjoy(ICharacter   newAttacker,AbstractParty<ICharacter> newTarget){
		_Attacker    = newAttacker;	// 攻撃した人
		_TargetParty = newTarget;	// 攻撃対象 
	}
	/**
	 * Returns null, unlike the other actions, so callers must handle a missing command name.
	 */
	public String getCommand(){ return null;}
	public void   execute(){
		_msg = new StringBuilder(_Attacker.getName()
				+_msgText[Dice.getValue(1,_msgText.length,0)-1]);
	}
}
