/*
 * A command with a given text and id whose execute does nothing.
 */
package com.pelmeren.command;

public class Empty extends CommandBase {
	
	public Empty(String newText, int newID){
		_Text = newText;
		_id = newID;
	}

	public void execute() {
		//NOP
	}

}
