/*
 * Holds a character's six stats in a fixed order (STR, INT, PIE, VIT, AGI, LUK), each reachable
 * both through list iteration and through its own field, which refer to the same objects. All
 * changes go through each stat's own clamps, so bulk sets, random raises, age-driven level-up
 * changes, drains and transmigration caps all respect 1 and 25.
 */
package com.pelmeren.parameter;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.race.IRace;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;
import java.util.Locale;

public class ParameterList extends ArrayList<IParameter> {
	private static final int MAX_REVISED = 15;
	
	private IParameter	_str	= new Str();
	private IParameter	_int	= new Int();
	private IParameter	_pie	= new Pie();
	private IParameter	_vit	= new Vit();
	private IParameter	_agi	= new Agi();
	private IParameter	_luk	= new Luk();
	
	/**
	 * This insertion order sets the order of the save text, the level-up messages and the display
	 * strings.
	 */
	public ParameterList() {
		add(_str);
		add(_int);
		add(_pie);
		add(_vit);
		add(_agi);
		add(_luk);
	}
	
	/**
	 * Copies values, not objects; each setValue still clamps at 25.
	 */
	public void setAll(ParameterList newParameterList) {
		_str.setValue(newParameterList.getStr().getValue());
		_int.setValue(newParameterList.getInt().getValue());
		_pie.setValue(newParameterList.getPie().getValue());
		_vit.setValue(newParameterList.getVit().getValue());
		_agi.setValue(newParameterList.getAgi().getValue());
		_luk.setValue(newParameterList.getLuk().getValue());
	}
	
	/***
	 * 輪廻転生
	 */
	public void revisedAll() {
		for (IParameter p : this) {
			p.revisedTransmigration();
		}
	}
	
	public void setAll(int newStr,int newInt,int newPie,int newVit
			,int newAgi,int newLuk) {
		_str.setValue(newStr);
		_int.setValue(newInt);
		_pie.setValue(newPie);
		_vit.setValue(newVit);
		_agi.setValue(newAgi);
		_luk.setValue(newLuk);
	}
	
	/**
	 * True only if every stat is at most the given value; for example, all stats at 10 against 12
	 * gives true.
	 */
	public boolean isOver(IParameter i) {
		for (IParameter p : this) {
			if (!p.isOver(i.getValue())) {
				return	false;
			}
		}
		return true;
	}
	
	/**
	 * Linear search by id; an id with no stat in this list, such as 6, returns null.
	 */
	public IParameter getParameter(int i) {
		for (IParameter p : this) {
			if (p.getID() == i){
				return p;
			}
		}
		return null;
	}
	
	public IParameter getStr() {return _str;}
	
	public IParameter getInt() {return _int;}

	public IParameter getPie() {return _pie;}

	public IParameter getVit() {return _vit;}

	public IParameter getAgi() {return _agi;}

	public IParameter getLuk() {return _luk;}

	public String getSaveText() {
		StringBuffer s = new StringBuffer();
		
		// Each value is quoted and followed by a comma, including the last; for example, 10 then
		// 12 gives '10','12',.
		for(IParameter i : this) {
			s.append("'" + i.getValue() + "',");
		}
		return s.toString();
	}
	
	/**
	 * ランダムアップ
	 * 
	 * @param name
	 */
	public void upRandom(final String name) {
		// The dice result is used directly as a list index, so it must fall in 0..size-1.
		IParameter p = get(Dice.getValue(1, this.size(), -1));
		p.inc();
		MessageBox.Show(name +  Main.getRes(R.string.is_ok) + p.getName() + Main.getRes(R.string.expedition_departure_message) + "|");
	}
	
	
	/**
	 * レベルアップ
	 * 
	 * @param r 種族
	 * @param age 年齢
	 */
	public void lvUp(IRace r,int age) {
		StringBuffer msg = new StringBuffer("");
		int intDice;
		// Each stat is handled on its own. When the first roll exceeds 1, a roll below age makes
		// the stat liable to drop; otherwise it rises by 1, but only while it is under 18.
		for (IParameter p : this) {
			if (1 < (intDice = Dice.getValue(1, 4, 1))) {
				if(Dice.getValue(1, 130, 0) < age) {
					// A stat more than 9 above the race's base drops only when Dice.getValue(1, 6,
					// 0) returns 6. For example, with base 8 a value of 18 takes this branch,
					// while 17 goes to the next check and drops because it is above 3.
					if(r.getParameter().getParameter(p.getID()).getValue() + 9 < p.getValue()) {
						if (Dice.getValue(1, 6, 0) == 6) {
							p.dec();
							msg.append(p.getName() + Main.getRes(R.string.expedition_departure_message_2) +  "|");
						}
					} else
					if (3 < p.getValue()) {
						p.dec();
						msg.append(p.getName() + Main.getRes(R.string.expedition_departure_message_2) +  "|");
					}
				} else {
					if(p.getValue() < 18) {
						p.inc();
						msg.append(p.getName() + Main.getRes(R.string.expedition_departure_message) +  "|");
					}
				}
			}
		}
		// Changes are joined with | and shown in one box, only if some stat changed.
		if (msg.length() != 0) {
			MessageBox.Show(msg.toString());
		}
	}
	
	/**
	 * 能力値を確率で1ずつ下げる
	 * 
	 */
	public void drinParameter() {
		for (IParameter i : this) {
			// Each stat is tested on its own, so any number may drop by 1, though none goes below
			// 1.
			if (Dice.getDrinParameter()) {
				i.dec();
			}
		}
	}

	/**
	 * 各能力値が引数の対応する能力値以下かどうか
	 * 
	 * @param p 算出するのに必要な能力値
	 */
	public boolean isOver(ParameterList p) {
		// Uses & rather than &&, so all six comparisons run; the result is true only if each stat
		// is at most its counterpart in p.
		boolean b = true;
		b = _str.isOver(p.getStr());
		b &= _int.isOver(p.getInt());
		b &= _pie.isOver(p.getPie());
		b &= _vit.isOver(p.getVit());
		b &= _agi.isOver(p.getAgi());
		b &= _luk.isOver(p.getLuk());
		return b;
	}
	
	public ArrayList<String> getString() {
		ArrayList<String> newList = new ArrayList<String>();
		// Only the exact Japan locale gets resource names padded with full-width spaces; every
		// other locale gets the fixed marks.
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			newList.add(Main.getRes(R.string.open) + "　　　" + _str.getValue());
			newList.add(Main.getRes(R.string.leave) + "　　" + _int.getValue());
			newList.add(Main.getRes(R.string.was_resisted) + "　" + _pie.getValue());
			newList.add(Main.getRes(R.string.was_void) + "　　" + _vit.getValue());
			newList.add(Main.getRes(R.string.out_of_range) + "　" + _agi.getValue());
			newList.add(Main.getRes(R.string.unable) + "　　　" + _luk.getValue());
		} else {
			newList.add("STR " + _str.getValue());
			newList.add("INT " + _int.getValue());
			newList.add("PIE " + _pie.getValue());
			newList.add("VIT " + _vit.getValue());
			newList.add("AGI " + _agi.getValue());
			newList.add("LUK " + _luk.getValue());
		}
		return newList;
	}
}
