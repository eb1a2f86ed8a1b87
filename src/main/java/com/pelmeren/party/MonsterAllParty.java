/*
 * Holds every monster group in one encounter. It drives per-turn upkeep, battle ordering and
 * action choice by delegating to each MonsterParty. effectTurnEnd is the only method here that
 * removes entries.
 */
package com.pelmeren.party;

import com.pelmeren.Dice;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;

import java.util.ArrayList;
import java.util.Iterator;

public class MonsterAllParty extends ArrayList<MonsterParty> {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Iterators are used so dead monsters and emptied groups can be removed during the walk. Once
	 * a group is identified it stays so; an unidentified group is rolled again each turn, and
	 * every surviving member receives the result. For example, a group of three with two dead ends
	 * with one member, and a group left with none is dropped.
	 */
	public void effectTurnEnd() {
		
		
		Iterator<MonsterParty> itePP = this.iterator();
		
		while (itePP.hasNext()) {
			
			MonsterParty pp = itePP.next();
			
			Iterator<Monster> iteP = pp.iterator();
			
			boolean blnIdentfy;			
			
			if(pp.isIdentfy()){
				
				blnIdentfy = true;
				
			}else{				
				//識別・未識別の決定 メインパーティに識別している人がいればそれに依存
				blnIdentfy = MParty.getParty().isIdentfy() | (Dice.getValue(1, 2, 0) == 1);
				
			}

			pp.setIdentfy(blnIdentfy);
			
			while (iteP.hasNext()) {
				
				ICharacter p = iteP.next();
				
				if(p.getBadState().isDead()){
					
					iteP.remove();
					
				}else{
					
					p.setIdent(blnIdentfy);
					p.effectTurnEnd();
					
				}
				
			}
			
			if(pp.size() == 0){
				
				itePP.remove();				
				
			}
			
		}
		
	}
	
	/**
	 * Returns true for an encounter with no groups.
	 */
	public boolean IsAllDead() {
		for(MonsterParty pp :this) {
			for(Monster p : pp){
				if(!(p.getBadState().isDead())){
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Assumes at least one group remains.
	 */
	public String getMonsterName() {
		return get(0).getName();
	}

	public void setMonsterOder() {
		for(MonsterParty m : this) {
			m.setBattleOrder();
		}
	}

	public void setBattleAction() {
		
		for(MonsterParty m : this) {
			m.setBattleAction();
		}
		
	}

	/**
	 * Matches by the first member's real name, not the unidentified one, and returns that group's
	 * first living monster. It returns null when no group matches or all matching monsters are
	 * dead.
	 */
	public Monster getNewTarget(String MonName) {
		
		for(MonsterParty mpt : this){
			if(MonName.equals(mpt.get(0).getName())){
				for(Monster m : mpt){
					if(!(m.getBadState().isDead())){
						return m;
					}					
				}
			}
			
		}
		
		return null;
	}
}
