/*
 * Holds up to six players plus the party's own location, its floating, direction, identify and
 * surprise flags and a party number, and keeps each member's location and PartyNo in step with the
 * party's. Movement methods move the party's Locate first and then each member's. Leaving the
 * maze, returning to the castle and being trapped in stone clear state, send the party to the
 * castle and take members off the list. Battle, trap and HP effects are applied to each member,
 * several through ExecuteAll with an IPlayerExecute. Item and gold helpers search members in list
 * order and act on the first that qualifies.
 */
package com.pelmeren.party;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.badstate.Empty;
import com.pelmeren.battle.NoAction;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ExplodingBox;
import com.pelmeren.character.GusBomb;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.IPlayerExecute;
import com.pelmeren.character.PartyIDSort;
import com.pelmeren.character.PartyOrderSort;
import com.pelmeren.character.Player;
import com.pelmeren.character.PoisonHP;
import com.pelmeren.character.PriestBlaster;
import com.pelmeren.character.RegenerationHp;
import com.pelmeren.character.WizardBlaster;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.job.R;
import com.pelmeren.map.DrawMap;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PlayerParty extends AbstractParty<Player> implements IParty {			
	
	private static final long serialVersionUID = 1L;

	/**
	 * IsFull tests for equality with this. addParty does not check it, so callers check IsFull
	 * before adding.
	 */
	private final int MAX_PARTY_COUNT = 6;
	
	/**
	 * The party's own position; each member also has a Locate, which the movement methods copy
	 * this into.
	 */
	public Locate locate;
	
	private boolean _Levitate;		// 浮遊
	private boolean _Direction;		// 方向
	
	/**
	 * clearState leaves this flag alone; only setIsSurprised changes it.
	 */
	private boolean _IsSurprised;	// 敵パーティの不意打ち
	
	/**
	 * Reset to 0 when the party goes to the castle; members that leave the party get -1 instead.
	 */
	private int PartyNo;
	
	public PlayerParty(){
		locate = new Locate();
		_Levitate = false;
		_Direction = false;
		_IsSurprised = false;
		PartyNo = 0;
	}
	
	public int getPartyNo(){
		return PartyNo;
	}
	
	public void OrderSortID(){
		Collections.sort(this, new PartyIDSort());			
	}

	public void OrderSort(){
		Collections.sort(this, new PartyOrderSort());						
	}

		
	/**
	 * Every member ends at the same place as the party.
	 */
	public void Teleport(Locate newLocate) {
		locate.Teleport(newLocate);				
		for(ICharacter p : this) {
			((Player)p).getLocate().Teleport(newLocate);				
		}
	}

	/**
	 * In outMaze this runs before the party's locate is reset to the castle, so members keep the
	 * maze spot where the party left.
	 */
	public void copyLocateToPlayer(){
		for(Player p : this) {
			p.getLocate().Teleport(locate);				
		}		
	}
	
	/**
	 * Clears the identify flag inherited from AbstractParty along with the party's own flags.
	 */
	public void clearState() {

		_Levitate = false;
		_Identify = false;			
		_Direction = false;
	}
	
	/**
	 * Clears state, stamps the party number and current position onto each member, and deletes
	 * lost members from AllMember. Then it empties this list and resets the party's number and
	 * locate. Members keep their PartyNo here, unlike in goPubAllMember.
	 */
	public void outMaze() {
		
		clearState();
		copyLocateToPlayer();
		
		for(Player p:this){
			p.PartyNo = PartyNo;
		}
		
		for(Player p:this){
			if(p.getBadState().isLost()){
				AllMember.deleteCharacter(p.getID());
			}
		}
		
		Iterator<Player> iteC = this.iterator();
		
		while (iteC.hasNext()) {
			
			iteC.next();
			
			iteC.remove();
		}
				
		AllMember.getInctance();
		
		PartyNo = 0;
		
		locate.SetCastle();
		
	}
	
	public void setPartyNo(int newNo){
		
		PartyNo = newNo;
		
		for(Player p:this){
			p.PartyNo = newNo;
		}
		
	}
	
	/**
	 * Same effect as Teleport, except members copy the party's locate after it has moved.
	 */
	public void setLocate(Locate l){
		locate.Teleport(l);				
		for(Player p : this) {
			p.getLocate().Teleport(locate);				
		}
	}

	public void regenerationHp() {
		ExecuteAll(new RegenerationHp());
	}
	
	public void poisonHp() {		
		ExecuteAll(new PoisonHP());
	}

	public void effectBattleEnd() {
		for(Player p : this) {
			p.effectBattleEnd();
		}
	}
	
	/**
	 * Every member's chosen action is cleared, dead ones included, but turn-end effects run only
	 * for the living.
	 */
	public void effectTurnEnd() {
		for(Player p : this) {
			p.setBattleAction(null);
			
			if(!p.getBadState().isDead()){
				p.effectTurnEnd();
			}
		}
	}
	
	public void changeAtriGood() {
		changeAtri(Good.getInstance());
		
	}
	
	public void changeAtriEvil() {
		changeAtri(Evil.getInstance());
	}

	/**
	 * Members whose alignment ID is 2 are skipped. Each other member rolls separately and switches
	 * only when Dice.getValue(1, 20, 0) returns 1.
	 */
	private void changeAtri(IAlignment newAlignment) {
		for(Player p : this) {				
			if(p.getAlignment().getID() != 2){
				
				if(1 == Dice.getValue(1, 20, 0)){
					p.setAtri(newAlignment);				
				}
				
			}
		}		
	}
	
	/**
	 * Returns the first member in list order with room for an item, or null if nobody has room.
	 */
	public Player getItemSpacePlayer(){

		for(Player p : this) {
			if(p.getHaveItemList().isAddItem()){
				return p;
			}
		}
		
		return null;
		
	}

	/**
	 * Dead members are not healed because only getLiveMember is walked.
	 */
	public void healFullHP() {
		for(Player p : this.getLiveMember()) {
			p.getHP().healFull();					
		}
	}
	
	public void setIsSurprised(boolean newValue){
		_IsSurprised = newValue;
	}
	
	public boolean getIsSurprised(){
		return _IsSurprised;
	}

	public boolean isAddItem() {
		for(Player p : this) {
			if(p.getHaveItemList().isAddItem()){
				return true;
			}			
		}
		return false;
	}

	public boolean existHaveItem(int intID) {
		for(Player p : this) {
			if(p.getHaveItemList().existHaveItem(intID)){
				return true;
			}
		}
		return false;
	}

	public void setAllNoAction() {
		
		for(Player p : this) {
			p.setBattleAction(new NoAction());
		}
		
	}
	
	public void setBattleOrder() {
		for(Player p : this) {
			p.createAttackNo();
		}		
	}

	/**
	 * Gives the item to the first member with room and stops there. Whether it can be equipped is
	 * worked out for that member. If nobody has room, nothing is added and no message is shown.
	 * The message shows the real name when blnIdent is true and the unidentified name otherwise.
	 */
	public void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage) {

		for(Player p : this) {
			
			if(!(p.getHaveItemList().isAddItem())){
				
				continue;
				
			}
			
			Item newItem = AllItem.getInstance().get(itemID);
			
			boolean newIsCanEquip = newItem.getCanEquip(p);

			p.getHaveItemList().addHaveItem(itemID, false, false, blnIdent,
					newIsCanEquip);
			
			
			if(isShowMessage){
				
				if(blnIdent){
					
					MessageBox.Show(String.format(Main.getRes(R.string.ii_wiz),
							newItem.getName()));
					
				}else{
					
					MessageBox.Show(String.format(Main.getRes(R.string.ii_wiz),
							newItem.getUnName()));
					
				}
				
			}
			
			break;
			
		}
				
	}

	public void RemoveHaveItem(int itemID) {

		RemoveHaveItem(itemID, false);

	}

	/**
	 * Takes the item only from the first member holding it; blnAllMember does not change this.
	 */
	public void RemoveHaveItem(int itemID, boolean blnAllMember) {

		for(Player p : this) {
			if(p.getHaveItemList().existHaveItem(itemID)){				
				p.getHaveItemList().removeHaveItemID(itemID);	
				break;
			}			
		}
		
	}

	// 城に帰る
	public void ReturnCastle() {

		// Moves the party and every member to the castle, sets their party number to 0 and clears
		// bad states that end on return. Members needing the temple are then detached with PartyNo
		// -1, and lost ones are dropped. The ending check runs only after these removals, so it
		// sees just the members who stayed.
		clearState();
		
		locate.SetCastle();
		PartyNo = 0;
		for(Player p: this) {
			p.getLocate().SetCastle();
			p.PartyNo = 0;
			if(p.getBadState().isCureOfReturnCastle()){
				p.setBadState(Empty.getInstance());
			}
		}
				
		
		Iterator<Player> iteP = this.iterator();
		Player p;
		
		while(iteP.hasNext()) {
			
			p = iteP.next();
			
			if(p.getBadState().isCureTemple()){
				p.PartyPos = 0;
				p.PartyNo = -1;
				iteP.remove();
			}else{
				if(p.getBadState().isLost()){
					iteP.remove();
					continue;
				}
			}			
		}
			
		AllMember.getInctance().deleteLostCharacter();
		Ending();

		MainView.setCastle();		
		
	}

	/**
	 * Runs only if a remaining member holds the ending item. Then game switches 2, 7 and 8 are
	 * turned off and game clear is set. Each member gains 10000 EXP, 50000 gold and a signet, has
	 * ENDING_ITEM_ID removed and has equipment effects recalculated.
	 */
	private void Ending() {
		// エンディング処理
		if(existHaveItem(ENDING_ITEM_ID)){
			StringBuilder s = new StringBuilder(Main.getRes(R.string.enjoy_2));
			MessageBox.Show(s);
			GameSwitch.off(2);
			GameSwitch.off(7);
			GameSwitch.off(8);

			GameSwitch.setGameClear(1);
			for(Player p : this) {

				p.addEXP(10000L);
				p.addGold(50000L);
				p.addSignet(1);				
				p.getHaveItemList().removeHaveItemID(ENDING_ITEM_ID);		
				p.setEquipEffect();
			}		
		}

	}

	/**
	 * Each living member gets the full amount rather than a share; 100 gold with four living
	 * members gives 100 to each.
	 */
	public void addBootyGold(int intGold) {
		for(Player p : this.getLiveMember()) {
			p.addGold(intGold);
		}		
	}

	public void addBootyExp(int intExp) {
		for(Player p : this.getLiveMember()) {
			p.addEXP(intExp);
		}		
	}
	
	/**
	 * Builds a new PlayerParty with its own Locate and PartyNo 0 that shares the same Player
	 * objects. Removing from it leaves this party unchanged, and add does not touch PartyPos.
	 */
	public PlayerParty getLiveMember(){
		PlayerParty newParty = new PlayerParty();
		for(Player p: this) {
			if(!(p.getBadState().isDead())) {
				newParty.add(p);
			}
		}
		return newParty;
	}
	

	public ArrayList<String> getTempleListString() {
		
		ArrayList<String> newList = new ArrayList<String>();

		for (Player p : this) {
			newList.add(p.getTempleListString().toString());			
		}
		
		return newList;

	}

	public ArrayList<String> getInMazeDeadListString() {
		
		ArrayList<String> newList = new ArrayList<String>();

		for (Player p : this) {
			newList.add(p.getInMazeDeadListString().toString());
		}
		
		return newList;

	}


	/**
	 * PartyPos counts from 1, so the first member added to an empty party gets position 1. A null
	 * player is ignored.
	 */
	public void addParty(Player newP){				
		if(newP == null){
			return;
		}		
		newP.PartyPos = size() + 1;
		newP.PartyNo = PartyNo;
		
		add(newP);		
	}
	
	/**
	 * Detaches every member with position 0 and PartyNo -1, removing through the iterator.
	 */
	public void goPubAllMember(){		
		Iterator<Player> iteP = this.iterator();
		while (iteP.hasNext()) {
			Player p = iteP.next();
			if(p == null){
				continue;
			}
			p.PartyPos = 0;
			p.PartyNo = -1;
			iteP.remove();					
		}

	}
	
	
	public void RemoveMember(Player newP){		
		if(newP == null){
			return;
		}
		newP.PartyPos = 0;
		newP.PartyNo = -1;

		remove(newP);
		
	}	 

	/**
	 * Pools all members' gold into a long and zeroes each member, then sets newP's gold to the
	 * total. With 30 and 20 gold, newP ends with 50. newP's previous gold counts only if it is a
	 * member.
	 */
	public void CollectGold(Player newP) {
		
		long intTotal = 0;
		
		for(Player p: this){
			intTotal = intTotal + p.getGold();
			p.setGold(0);
		}
		newP.setGold(intTotal);		
		
		MessageBox.Show(String.format(Main.getRes(R.string.you_surprised), intTotal));
		
	}

	/**
	 * Gives every member an equal share through integer division, so a total of 10 over three
	 * members leaves each with 3. The party must not be empty, since the divisor is its size.
	 */
	public void DivisionGold(){
		
		long intTotal = 0;
			
		for(Player p: this){
			intTotal = intTotal + p.getGold();
		}
	
		long intGold = intTotal / size();
			
		for(Player p: this){
			p.setGold(intGold);
		}
		
		MessageBox.Show(String.format(Main.getRes(R.string.you_surprised), intGold));
		
	}
	
	public boolean IsFull(){
		return (size() == MAX_PARTY_COUNT);		
	}
	
	/**
	 * Returns null when no member has the given ID.
	 */
	public ICharacter GetCharaFromId(int _id){
		for(Player p: this){
			if(p.getID() == _id ){
				return p;				
			}
		}
		return null;
	}
	
    public void clearInspectTrap(){
    	for (Player player: this) {
    		player.setInspectTrap(null);
    	}
    }

    public void clearInspectTreasureType(){
    	for (Player player: this) {
    		player.setInspectTreasureType(null);
    	}
    }
    
    
	public boolean isVigor() {
		for(Player p: this) {
			if(p.getBadState().canAction()) {
				return true;				
			}
		}
		return false;
	}

	/**
	 * Adds up each member's free slots; members holding 4 and 7 items give (MaxHaveCount - 4) +
	 * (MaxHaveCount - 7).
	 */
	public int getItemSpaceCount() {
		
		int intCount = 0;
		
		// 一人あたりの所持品上限は10
		for(Player p: this) {
			intCount = intCount
			+ (HaveItemList.MaxHaveCount
					- p.getHaveItemList().size());
		}		
		
		return intCount;
		
	}

	public void clearTrap(){

		for(Player p: this) {
			p.setInspectTrap(null);
			p.setInspectTreasureType(null);
		}
		
	}

	/**
	 * Uses isGameOverTarget rather than isDead, and returns true for an empty party.
	 */
	public boolean IsAllDead() {		
		for(Player p: this) {
			if(!p.getBadState().isGameOverTarget()) {
				return false;
			}			
		}
		return true;
	}

	public void GusBomb() {
		ExecuteAll(new GusBomb());		
	}

	/**
	 * Calls e once for each member in list order without removing anyone.
	 */
	private void ExecuteAll(IPlayerExecute e){
		Player p;
		Iterator<Player> ite = this.iterator();
		while(ite.hasNext()) {
			p = ite.next();
			e.execute(p);
		}		
	}

	public void ExplodingBox() {
		ExecuteAll(new ExplodingBox());
	}

	public void WizardBlaster() {
		ExecuteAll(new WizardBlaster());
	}

	public void PriestBlaster() {
		ExecuteAll(new PriestBlaster());
	}

	public boolean isLevitate() {
		return _Levitate;
	}

	public void setLevitate(boolean newValue) {
		_Levitate = newValue;
	}

	public boolean isDirection() {
		return _Direction;
	}

	public void setDirection(boolean newValue) {
		_Direction = newValue;		
	}

	/**
	 * When the map reports the party's location as inside stone, every member is set dead and sent
	 * to the pub, and the party number and location go back to the castle. The castle view and
	 * window are shown, and the method returns true. Otherwise nothing changes and it returns
	 * false.
	 */
	public boolean isInStone() {
		if(DrawMap.GetInstance().isInStone(this.locate)){
			
			MessageBox.Show(Main.getRes(R.string.ii_fig));
			
			for(Player p : this){
				p.setDead();
			}
			
			MessageBox.Show(Main.getRes(R.string.was_sleep));
			goPubAllMember() ;
			
			AllMember.getInctance();
			
			PartyNo = 0;
			
			locate.SetCastle();
			
			MainView.setCastle();
			MainWindow.showWindow(COMMAND_KEY.CASTLE);
			return true;
			
		}else{
			
			return false;
			
		}
	}

	private final int ENDING_ITEM_ID = 195;

	/**
	 * Gold is not pooled: the full amount is taken from the first member who can pay it alone.
	 * Members holding 60 and 50 cannot pay 100, so a message is shown and the method returns
	 * false.
	 */
	public boolean removeGold(int gold) {
		
		for(Player p : this){
			if(gold <= p.getGold()){
				p.decGold(gold);
				return true;
			}
		}
		
		MessageBox.Show(Main.getRes(R.string.signedined));

		
		return false;
	}

}
