/*
 * Layout constants, row markers and operations of a command list. CommandList scales the constants
 * by the screen ratios and puts one of the markers in front of each row.
 */
package com.pelmeren.command;

import java.util.ArrayList;

public interface ICommandList{
	public int _Left_Portrait = 5;
	public int _Left_Landscape = 120;
	public int _MarginLeft = 15;
	public int _MarginTop = 2;
	public int _CommandWidth = 140;
	public int _CommandHeight = 17;
	
	/**
	 * Each marker is two characters wide, so the command texts start in the same column.
	 */
	public String _Arrow = ">>";
	public String _ArrowNotFocus = " >";
	public String _Blank = "  ";

	
	public void add(ArrayList<ICommand> lst);
	public void add(ICommand newValue);
	public void clear();
	public void setCurrListindex();
	public ICommand get(int index);
	public ICommand getSelected();
	public ICommand showModal(ArrayList<ICommand> lst);
}
