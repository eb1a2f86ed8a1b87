/*
 * Holds one group of monsters of one kind within an encounter, up to nine. The group's identify
 * flag decides which name it shows. Battle order, battle action, regeneration and poison are
 * passed on to every member. It also serves as a battle command whose text is the group name.
 */
package com.pelmeren.party;

import com.pelmeren.StringFunc;
import com.pelmeren.character.Monster;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

import java.util.Locale;

public class MonsterParty extends AbstractParty<Monster> implements ICommand {
	

	private static final long serialVersionUID = 1L;

	/**
	 * isAddMonster compares against this; adding through add does not check it.
	 */
	private final int MAX_PARTY_COUNT = 9;
	
	public MonsterParty() {

	}
	
	public boolean isAddMonster() {
		return (size() < MAX_PARTY_COUNT);
	}

	/**
	 * Reads the first member, so the group must not be empty.
	 */
	public String getName(){

		if(_Identify){
			return get(0).getName();
		}else{
			return get(0).getUnName();			
		}
		
	}

	public void setBattleOrder() {

		for(Monster m : this) {

			m.createAttackNo();
			
		}
		
	}

	public void setBattleAction() {

		for(Monster m : this) {

			m.setBattleAction(null);
			
		}
		
	}

	/**
	 * The name is padded to 12 columns when the default locale is Japan and to 20 otherwise. Then
	 * it appends the member count and, in brackets, how many can act. For example, five monsters
	 * with three able to act give "5(3)".
	 */
	public String getListString() {
		
		StringBuilder strResult = new StringBuilder();

		if(Locale.JAPAN.equals(Locale.getDefault())){
			
			strResult.append(StringFunc.padSpaceRight(getName(), 12, StringFunc.SPACE()));

		}else{
			
			strResult.append(StringFunc.padSpaceRight(getName(), 20, StringFunc.SPACE()));
			
		}
		
		int intVigorCount = 0;
				
		for(Monster m : this) {
			if(m.getBadState().canAction()){
				intVigorCount++;
			}
		}
		
		strResult.append(Integer.valueOf(size()).toString() + "(" + intVigorCount + ")");
		
		return strResult.toString();
		
	}

	public void regenerationHp() {
		
		for(Monster m : this) {
			m.regenerationHp();
		}
		
	}

	public void poisonHp() {
		
		for(Monster m : this) {
			m.poisonHp();
		}
		
	}

	/**
	 * A target menu built from these commands shows the same identified or unidentified name as
	 * the list.
	 */
	@Override
	public String getCommandText() {
		return getName();
	}

	@Override
	public void execute() {
		
	}

	@Override
	public int getID() {
		return 0;
	}

	@Override
	public ICommandResult getCommandResult() {
		
		
		return null;
	}

}
