/*
 * Loads encounter groups from the monster_group.dat asset into one shared list and builds monster
 * parties from them. Load must run before any other method, since every lookup reads the loaded
 * rows. getRandomEncountID picks a group defined for a floor. createMonsterParty turns one group
 * row into a MonsterAllParty holding one MonsterParty for each non-zero monster slot.
 */
package com.pelmeren.party;

import android.content.Context;

import com.pelmeren.Dice;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.character.MonsterEncountGroupID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllMonsterGroup extends ArrayList<MonsterEncountGroupID> {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Number of monster slots read from each group's MonsterId array.
	 */
	private final int GROUP_COUNT = 4;
	private static AllMonsterGroup _AllMonsterGroup = new AllMonsterGroup();

	private AllMonsterGroup(){
		super();
	}

	
	public static AllMonsterGroup getInstance(){
		return _AllMonsterGroup;
	}
	
	/**
	 * Filters the groups to the requested floor and returns the ID of one picked by a Dice roll
	 * used as a list index.
	 */
	public int getRandomEncountID(int intFloor){
		
		int intResult = 0;
		ArrayList<MonsterEncountGroupID> mg = getFloorMonsterGroup(intFloor);
		
		int intID = Dice.getValue(1, mg.size(), -1);
		
		intResult = mg.get(intID).ID;
		
		return intResult;
		
	}
	
	public MonsterAllParty createMonsterParty(int intID){		
		
		MonsterAllParty mp = new MonsterAllParty();
		
		boolean blnIdentfy;
		
		// intID is used as a position in the loaded list, not matched against a group's ID field.
		MonsterEncountGroupID mg = _AllMonsterGroup.get(intID);
		
		for(int i = 0; i < GROUP_COUNT; i++){
			
			int intMonsterID = mg.MonsterId[i];
			
			if(intMonsterID != 0){

				//識別・未識別の決定 メインパーティに識別している人がいればそれに依存
				blnIdentfy = MParty.getParty().isIdentfy() | (Dice.getValue(1, 2, 0) == 1);
				
				// This monster is never added to a party; it is built only to ask how many of its
				// kind appear, and that many members are then created into newMp.
				Monster newMonsterMain = AllMonster.createNewMonster(null, intMonsterID, blnIdentfy);

				int intMonCount = newMonsterMain.getNewEncountCount();				
				
				MonsterParty newMp = new MonsterParty();
				newMp.setIdentfy(blnIdentfy);
				
				for(int j = 0; j < intMonCount; j++){
					
					Monster newMonster = AllMonster.createNewMonster(newMp, intMonsterID, blnIdentfy);
					newMp.add(newMonster);
					
				}
				
				mp.add(newMp);
				
			}
			
			
		}
		
		return mp;
		
	}

	private ArrayList<MonsterEncountGroupID> getFloorMonsterGroup(int intFloor) {
		
		ArrayList<MonsterEncountGroupID> result = new ArrayList<MonsterEncountGroupID>();
		
		for(MonsterEncountGroupID mg : _AllMonsterGroup){
			
			if(mg.Floor == intFloor){
				
				result.add(mg);
				
			}
			
		}
		
		return result;

	}
	
	/**
	 * Each Shift_JIS line of the asset becomes one MonsterEncountGroupID. An IOException is caught
	 * and ignored, keeping whatever rows were already added. Calling Load again appends the rows a
	 * second time.
	 */
	public void Load(Context c){
		
		InputStream fileInputStream;
		
	    try {
	    	
	    	String FileName = "monster_group.dat";
	    	
			fileInputStream = c.getAssets().open(FileName);
	        		        
	        BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
	
	        String readString;
	        
	        while((readString = in.readLine()) != null) {
	        	
	    		// The \Q...\E quoting makes split treat the comma as a literal separator.
	    		String arrayStatus[] = readString.split("\\Q,\\E");
	            
	    		MonsterEncountGroupID Mg = new MonsterEncountGroupID(arrayStatus);
	    		
	            this.add(Mg);
	            
	        }
	        
	        fileInputStream.close();
	
	    } catch (IOException e) {
	    }

	}

	

}
