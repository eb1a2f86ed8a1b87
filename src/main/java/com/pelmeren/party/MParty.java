/*
 * Keeps the main player party as one static MParty, plus a static current player, so every caller
 * shares the same party through getParty. clearParty and SetParty replace that instance. SetParty
 * casts its argument, so passing a PlayerParty that is not an MParty throws ClassCastException.
 * Extinct reports a party with no members, not one whose members are all dead.
 */
package com.pelmeren.party;

import com.pelmeren.Dice;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class MParty extends PlayerParty {
	
	public static void clearParty(){

		_p = null;
		
		_p = new MParty();
		
	}
	
	public static MParty getParty(){
		
		return _p;
		
	}
	
	/**
	 * Builds a new list that refers to the same member objects, typed as ICharacter.
	 */
	public static AbstractParty<ICharacter> getArray(){
		
		AbstractParty<ICharacter> p = new  AbstractParty<ICharacter>();
		
		for(ICharacter c : getParty()){
			p.add(c);
		}

		return p;
		
	}

	public static Player getRandomLivePlayer(){
		
		PlayerParty p = _p.getLiveMember();
		
		// The roll indexes only the living members, so a dead player is never returned.
		int intIndex = Dice.getValue(1, p.size(), -1);
		
		return p.get(intIndex);
		
	}
	

	
	private MParty(){
		
		super();
		
	}
	
	public static void SetCurrPlayer(Player newP){
		
		_CurrPlayer = newP;
		
	}
	
	
	public static Player GetCurrPlayer(){
		
		return _CurrPlayer;
		
	}
	
	public static void SetParty(PlayerParty newParty){
		
		_p = null;
		_p = (MParty)newParty;
		
	}
	
	public static boolean Extinct(){
		
		return (_p.size() == 0);
		
	}
	
	private static final long serialVersionUID = 1L;
	
	private static Player _CurrPlayer;
	
	private static MParty _p = new MParty();	
	
}
