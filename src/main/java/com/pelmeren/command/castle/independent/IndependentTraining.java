/*
 * Works out a whole independent-training run at construction time for the given party. The
 * constructor saves the start day string to GameSwitch, then calcResult rolls gold, experience,
 * item count and deaths from the floor, the strategy, the purpose and each living member's job,
 * applies them to the members and formats _ResultText. Only after that does partySetTraining take
 * every member out of the party; every reward step iterates _Party, so that order must hold.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public class IndependentTraining {

	private IPurpose _Purpose;
	private IStrategy _Strategy;
	private int _Floor;
	private Calendar _StartDate = null;
	private PlayerParty _Party = null;
	/**
	 * Caps apply to the per-member amount each living member receives.
	 */
	private final int MAX_EXP = 30000;
	private final int MAX_GOLD = 100000;
	private String _ResultText;
	

	public IndependentTraining(Calendar StartDate, PlayerParty Party, IPurpose Purpose, IStrategy Strategy, int Floor){
		_StartDate = StartDate;
		_Party = Party;
		_Purpose = Purpose;
		_Strategy = Strategy;
		_Floor = Floor;
		
		// Same day form that IndependentMenu.isReturn compares against.
		String dt = (String.valueOf(_StartDate.getTime().getYear()) + StringFunc.padSpaceLeft(String.valueOf(_StartDate.getTime().getMonth() + 1), 2, "0") + StringFunc.padSpaceLeft(String.valueOf(_StartDate.getTime().getDate()) , 2, "0"));
		//　日付を保存する。
		GameSwitch.setIndependentTraining(dt);
		calcResult();
		// Marks each member with -2 for PartyPos and PartyNo and removes it through the iterator,
		// which avoids a ConcurrentModificationException during the loop.
		partySetTraining();
	}
	
	public String getResultText(){
		return _ResultText;
	}
	
	private void partySetTraining(){
		Player p;
		Iterator<Player> iteP = _Party.iterator();
		while( iteP.hasNext() ){
			p = iteP.next();
            if(p != null ){
            	p.PartyPos = -2;
            	p.PartyNo = -2;
            	iteP.remove();
            }
		}
	}

	public String getDataString() {
		return "保存データ";
	}
	
	private void calcResult(){
		int gold = 0, exp = 0, item = 0;
		int itemSpace;
		gold = getBaseBootyGold();
		exp = getBaseBootyExp();
		item = getBaseBootyItem();
		// Adds Dice.getValue(1, 10, 0) percent, truncated by the compound assignment: gold 1000
		// with a roll of 5 becomes 1050.
		gold += gold * (Dice.getValue(1, 10,  0) / 100.0);
		exp  += exp * (Dice.getValue(1, 10,  0) /  100.0);
		item += Dice.getValue(1, 5,  0);
		gold = MAX_GOLD < gold ? MAX_GOLD : gold;
		exp  = MAX_EXP  < exp  ? MAX_EXP  : exp;
		itemSpace = _Party.getItemSpaceCount();
		item = itemSpace  < item ? itemSpace : item;
		// Deaths are rolled before rewards, so a member killed here gets no exp or gold from
		// addBootyExpGold.
		int intDeadCount = Dead();
		int intItemCount = addBootyItem(item);
		addBootyExpGold(exp, gold);
		_ResultText = String.format(Main.getRes(R.string.select_mission), exp, gold, intItemCount);
		if(intDeadCount > 0){
		    _ResultText += intDeadCount + Main.getRes(R.string.eod);	
		}
	}
	
	private void addBootyExpGold(int exp, int gold){
		for(Player p: _Party){
			if(!p.getBadState().isDead()){
			    p.addEXP(exp);
			    p.addGold(gold);
			    // The fee, strategy cost times floor, is taken after the reward, e.g. Nomal on
			    // floor 3 costs 2400.
			    p.addGold(-(_Strategy.getCost() * _Floor));
			}
		}
	}
	
	private int addBootyItem(int intCount){
		int intLV = 0;
		int intTreasureCount = 0;
		// Treasure level is twice the floor minus 1 plus the strategy's item LV: floor 3 with
		// Nomal gives 5 + 3 = 8.
		switch(_Floor){
		case 1:
			intLV = 1;
			break;
		case 2:
			intLV = 3;
			break;
		case 3:
			intLV = 5;
			break;
		case 4:
			intLV = 7;
			break;
		case 5:
			intLV = 9;
			break;
		case 6:
			intLV = 11;
			break;
		case 7:
			intLV = 13;
			break;
		case 8:
			intLV = 15;
			break;
		}
		intLV += _Strategy.getItemLV();
		intTreasureCount = intCount;
		int intGetTreasureCount = 0;
		int intIndex, intTreasureLV;
		Player p;
		ArrayList<com.pelmeren.item.Item> DropItem = new ArrayList<com.pelmeren.item.Item>();
		
		for(int i = 0; i < intTreasureCount; i++){
			p = _Party.getItemSpacePlayer();
			if(p != null){
				DropItem.clear();
				for(com.pelmeren.item.Item itm: AllItem.getInstance()){
					// Each item gets its own roll and is a candidate only if its drop LV is below
					// it; an empty candidate list skips the slot, so fewer items than requested
					// may come back.
					intTreasureLV = Dice.getValue(1, intLV, 0);
					if(itm.getDropLV() < intTreasureLV){
						DropItem.add(itm);
					}
				}
		    	if(DropItem.size() > 0){
		    		// The -1 offset lets the roll serve as a zero-based index.
		    		intIndex = Dice.getValue(1, DropItem.size(), -1);
		            com.pelmeren.item.Item itm = DropItem.get(intIndex);
		            p.getHaveItemList().addHaveItem(itm.getID(), false, false, false, itm.getCanEquip(p));
		            intGetTreasureCount++;
		    	}
			}
		}
		return intGetTreasureCount;
	}
	
	private int Dead(){
		int intDeadRate;
		int intDeadCount = 0;
		int intLV = 0;
		switch(_Floor){
		case 1:
			intLV = 7;
			break;
		case 2:
			intLV = 10;
			break;
		case 3:
			intLV = 15;
			break;
		case 4:
			intLV = 20;
			break;
		case 5:
			intLV = 30;
			break;
		case 6:
			intLV = 40;
			break;
		case 7:
			intLV = 50;
			break;
		case 8:
			intLV = 70;
			break;
		}
		// Strategy dead value plus twice the floor; living job 3 members lower it by 8 through the
		// fall-through, jobs 4 and 7 by 5.
		intDeadRate = (_Strategy.getDead() + (_Floor * 2));
		for(Player p : _Party){
			if(!p.getBadState().isDead()){
				switch(p.getJob().getID()){
				case 3:
				    intDeadRate -= 3;
				    // falls through
				case 4:
				case 7:
					intDeadRate -= 5;
					break;
				}
			}
		}
		// Nomal on floor 3 gives rate 13; one job 3 member drops it to 5 and the level threshold
		// to 15 + 5 = 20, and members below it die when Dice.get100() is under 5.
		intLV += intDeadRate;
		for(Player p : _Party){
			// Members already dead are neither killed nor counted again.
			if(p.getLV() < intLV && !p.getBadState().isDead()){
			    if(Dice.get100() < intDeadRate){
			        p.setDead();
			        intDeadCount++;
			    }
			}
		}
		
		return intDeadCount;
	}
	
	private int getBaseBootyExp(){
		float intBase;
		switch(_Floor){
		case 1:
			intBase = 50;
			break;
		case 2:
			intBase = 200;
			break;
		case 3:
			intBase = 300;
			break;
		case 4:
			intBase = 500;
			break;
		case 5:
			intBase = 800;
			break;
		case 6:
			intBase = 1400;
			break;
		case 7:
			intBase = 2000;
			break;
		case 8:
			intBase = 3000;
			break;
		default:
			intBase = 0;
		}
		// Floor 1 (base 50) with two job 6 members and one other gives 50 + 7.5 + 7.5 + 50 = 115;
		// Item purpose (0.05) and Nomal power (0.10) add 2.5 and 5, and 122.5 truncates to 122.
		float intResult = intBase;
		for(Player p : _Party){
			if(!p.getBadState().isDead()){
				switch(p.getJob().getID()){
				case 6:
				case 8:
					intResult += (intBase * 0.15);
					break;
				case 2:
					intResult += (intBase * 0.1);
					break;
				case 1:
					intResult += (intBase * 0.05);
					break;
				default:
					intResult += (intBase);
					break;
				}
			}
		}
		intResult += intBase * _Purpose.getExp();
		intResult += (intBase * _Strategy.getPower());
		return (int)intResult;
	}
	
	private int getBaseBootyGold(){
		float intResult = 0;
		float intBase;
		switch(_Floor){
		case 1:
			intBase = 100;
			break;
		case 2:
			intBase = 300;
			break;
		case 3:
			intBase = 500;
			break;
		case 4:
			intBase = 800;
			break;
		case 5:
			intBase = 1000;
			break;
		case 6:
			intBase = 2000;
			break;
		case 7:
			intBase = 2500;
			break;
		case 8:
			intBase = 3000;
			break;
		default:
			intBase = 0;
		}
		// Each living member adds one base and job 4 an extra half: floor 2 (300) with three
		// members, one of job 4, gives 1050, plus 15 and 30 for Item and Nomal, 1095.
		for(Player p : _Party){
			if(!p.getBadState().isDead()){
				switch(p.getJob().getID()){
				case 4:
					intResult += (intBase * 0.5);
					break;
				}
			    intResult += (intBase);
			}
		}
		intResult += intBase * _Purpose.getGold();
		intResult += (intBase * _Strategy.getPower());
		return (int)intResult;
	}	

	private int getBaseBootyItem(){
		int intBase;
		switch(_Floor){
		case 1:
			intBase = 3;
			break;
		case 2:
			intBase = 4;
			break;
		case 3:
			intBase = 5;
			break;
		case 4:
			intBase = 7;
			break;
		case 5:
			intBase = 8;
			break;
		case 6:
			intBase = 10;
			break;
		case 7:
			intBase = 12;
			break;
		case 8:
			intBase = 14;
			break;
		default:
			intBase = 0;
		}
		for(Player p : _Party){
			if(!p.getBadState().isDead()){
				// Any living job 4 or 8 member sets the base to 8 whatever the floor.
				if(p.getJob().getID() == 4 | p.getJob().getID() == 8){
					intBase = 8;
					break;
				}
			}
		}
		int intResult;
		intResult = intBase;
		// The compound assignment truncates: base 5 with Item (0.5) gives 7, then Nomal's 3 items
		// make 10, before calcResult adds a roll and the space cap.
		intResult += intBase * _Purpose.getItem();
		intResult += _Strategy.getItemCount();
		return intResult;		
	}
}
