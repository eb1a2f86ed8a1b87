/*
 * The contract for a touch button: a label, the key code it reports, a bounding rectangle with
 * setters and getters, a hit test, and an optional outline path.
 */
package com.pelmeren.button;

import android.graphics.Path;
import android.graphics.Rect;

public interface IButton 
{
	public String getName();
	public int getKey();
	public int getLeft();
	public int getTop();
	public int getBottom();
	public int getRight();
	public Rect getRect();
	public void setRact(int left,int top,int right,int bottom);
	public void setRact(Rect r);
	public boolean contains(int x,int y);
	public void setPath(Path p);
	public Path getPath();
	
}
