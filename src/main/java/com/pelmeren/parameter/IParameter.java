/*
 * One stat value: read, write, step up or down, compare with a limit, and cap for transmigration.
 */
package com.pelmeren.parameter;

import com.pelmeren.IObject;

public interface IParameter extends IObject{
	public int getValue();
	public void setValue(int newValue);
	public void inc();
	public void dec();
	
	public boolean isOver(int newValue);
	public boolean isOver(IParameter i);
	
	public void revisedTransmigration();
}
