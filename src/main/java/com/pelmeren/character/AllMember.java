/*
 * Holds every player in one shared roster and builds filtered PlayerParty groups from it. Static
 * queries pick members by PartyNo, PartyPos, the maze flag or bad state, and return a new
 * PlayerParty each time, so adding to a result leaves the roster unchanged. CreateNew swaps in an
 * empty roster, and the static methods always read whichever roster is current.
 */
package com.pelmeren.character;

import android.util.Log;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

import java.util.Iterator;

public class AllMember extends PlayerParty {

	private static final long serialVersionUID = 1L;
	private static AllMember allMenber = new AllMember();
	public static AllMember getInctance(){
		return allMenber;
	}

	private AllMember(){

	}
	/**
	 * A reference taken from getInctance before this call still points at the old roster.
	 */
	public static void CreateNew(){
		allMenber = new AllMember();
	}

	/**
	 * Picks players standing on the same square as l whose PartyNo differs from no; the PartyNo of
	 * the returned party is not set.
	 */
	public static PlayerParty findMazeParty(Locate l, int no){
		PlayerParty newParty = new PlayerParty();
		for(Player p :allMenber){
			if (p.getLocate().IsSamePosition(l) && p.PartyNo != no){
				newParty.add(p);
			}
		}
		return newParty;
	}

	/**
	 * Removes through the iterator, because removing from the list inside a for-each would throw
	 * ConcurrentModificationException.
	 */
	public void deleteLostCharacter(){
		Iterator<Player> iteP = this.iterator();
		while(iteP.hasNext()){
			Player p = iteP.next();
			if(p.getBadState().isLost()){
				iteP.remove();
			}
		}
	}

	/**
	 * Only the first member with a matching ID is removed; the break stops the loop before it
	 * steps past the removal.
	 */
	public static void deleteCharacter(int id){
		for(ICharacter c :allMenber){
			if (c.getID() == id){
				allMenber.remove(c);
				break;
			}
		}
	}

	/**
	 * Returns true only if the party has members and every one of them is a game-over target. With
	 * states [dead, dead] the result is true; with [dead, alive] it is false; with no members it
	 * is false.
	 */
	public static boolean isPartyAllDead(int No){
		boolean blnResult = false;
		for(Player p : allMenber){
			if (No == p.PartyNo){
				if (p.getBadState().isGameOverTarget()){
					blnResult = true;
				} else{
					blnResult = false;
					break;
				}
			}

		}
		return blnResult;
	}

	public static  PlayerParty getParty(int No){
		PlayerParty newParty = new PlayerParty();
		newParty.setPartyNo(No);
		for(Player p : allMenber){
			if (No == p.PartyNo){
				newParty.add(p);
			}
		}

		return newParty;
	}

	/**
	 * Standby members are those with PartyPos 0 and PartyNo -1; null entries are skipped.
	 */
	public static PlayerParty getStanbyParty(){
		PlayerParty newParty = new PlayerParty();

		for(Player p : allMenber){
			if (p != null){
				if (p.PartyPos == 0 && p.PartyNo == -1){
					newParty.add(p);
				}
			}
		}

		return newParty;
	}
	public static PlayerParty getIndependentTrainingParty(){
		PlayerParty newParty = new PlayerParty();

		for(Player p : allMenber){
			if (p != null){
				if (p.PartyPos == -2 && p.PartyNo == -2){
					newParty.add(p);
				}
			}
		}

		return newParty;
	}

	/**
	 * Only members with PartyNo 0 or -1 whose state can be cured at the temple are included.
	 */
	public static PlayerParty getTempleParty(){
		PlayerParty newParty = new PlayerParty();

		for(Player p : allMenber){
			if (p != null){
				if (p.PartyNo == 0 || p.PartyNo == -1){
					if (p.getBadState().isCureTemple()){
						newParty.add(p);
					}
				}
			}
		}

		return newParty;
	}

	public static PlayerParty getInMazeParty(){
		PlayerParty newParty = new PlayerParty();

		for(Player p : allMenber){
			if (p.getInMaze() == 1){
				newParty.add(p);
			}
		}

		return newParty;
	}

	public static PlayerParty getInMazeDeadParty(){
		PlayerParty newParty = new PlayerParty();

		for(Player p : allMenber){
			if (p.getInMaze() == 1 && p.getBadState().isDead()){
				newParty.add(p);
			}
		}

		return newParty;
	}


	/**
	 * Returns the highest ID plus one, so IDs 3 and 7 give 8, and an empty roster gives 1.
	 */
	public static int GetNewID(){
		int intMax = 0;
		for(ICharacter c:allMenber){
			if (intMax < c.getID()){
				intMax = c.getID();
			}
		}
		return intMax + 1;
	}

	/**
	 * Starts from 0, so negative PartyNo values never count; party numbers 2 and 5 give 6.
	 */
	public static int getNewPartyNo(){
		int intMax = 0;
		for(Player c:allMenber){
			if (intMax < c.PartyNo){
				intMax = c.PartyNo;
			}
		}
		return intMax + 1;
	}


	public void RemoveFromName(String strRemoveName){

		for(ICharacter p : allMenber){
			if (p.getName().equals(strRemoveName)){
				allMenber.remove(p);

				break;
			}
		}

	}


	public ICharacter getLastChara(){
		return allMenber.get(allMenber.size() -1);
	}

	/**
	 * A CharacterBase that is not a Player makes the cast throw ClassCastException.
	 */
	public void Add(CharacterBase newChara)
	{
		allMenber.add((Player)newChara);

	}


	/**
	 * Logs "ID:PartyNo" at error level for members whose PartyNo is 0 or higher.
	 */
	public static void debugLog(){
		for( Player pp : allMenber){
			if (pp.PartyNo >= 0){
				Log.e("debug",pp.getID() +":" +pp.PartyNo);
			}
		}
	}



}
