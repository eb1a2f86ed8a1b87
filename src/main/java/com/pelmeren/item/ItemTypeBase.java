/*
 * Shared base for item types: subclasses set the name, mark and numeric ID in their constructors.
 * Each type also serves as a command whose text is its name, with no action and a null result.
 */
package com.pelmeren.item;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

public class ItemTypeBase implements IItemType,ICommand {
	protected String _name;		//アイテムコマンド表示(例)魔法/アイテム
	protected String _mark;		//マーク(例) MagicItem
	protected int _id;			//数値IDです。
	
	public String getName(){
		return this._name;
	}
	
	public String getMark(){
		return this._mark;
	}
	
	public int getID(){
		return this._id;
	}
	
	//ICommandより継承
	public void execute(){ }

	public String getCommandText(){ return this._name; }

	public ICommandResult getCommandResult() { return null; }
}
