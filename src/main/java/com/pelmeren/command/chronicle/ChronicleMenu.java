/*
 * Builds the chronicle command menu with the monster list, the item list and the castle return,
 * and makes cancel act like choosing the castle return.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class ChronicleMenu extends CommandList{
	
	public ChronicleMenu(){
		super();
		
		_key = COMMAND_KEY.Chronicle;
		
		add(new MonsterList());
		add(new ItemList());
		add(new ReturnCastle());
	}
	
	@Override
	public void keyCancel(){
		new ReturnCastle().execute();
	}
}
