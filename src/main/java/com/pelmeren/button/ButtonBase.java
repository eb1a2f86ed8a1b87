/*
 * The base on-screen button: it keeps a rectangle and an optional path. Hit testing uses the path
 * when one is set, otherwise the rectangle. Setting a rectangle clears the path, so setPath must
 * come after setRact.
 */
package com.pelmeren.button;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

public class ButtonBase implements IButton 
{
	/**
	 * Must be set through setRact before the getters or contains are used.
	 */
	protected Rect _Rect;
	protected Path _path;

	@Override
	public String getName() 
	{	return null;}

	@Override
	public int getLeft() {	return _Rect.left;}
	@Override
	public int getTop() {	return _Rect.top;}
	@Override
	public int getBottom() 	{	return _Rect.bottom;}
	@Override
	public int getRight() {	return _Rect.right;}
	@Override
	public Rect getRect() 	{	return _Rect;}
	@Override
	public void setRact(int left, int top, int right, int bottom) 
	{
		_path=null;
		this._Rect=new Rect(left,top,right,bottom);
	}
	@Override
	public void setRact(Rect r)
	{
		_path=null;
		this._Rect=r;
	}
	@Override
	public int getKey() {	return 0;}
	
	
	@Override
	public boolean contains(int x, int y) 
	{
		if(_path==null)
		{
			return _Rect.contains(x, y);
		}else
		{
			// The path is clipped to the 4000 by 4000 region, so a shape outside it never hits.
			region.setPath(_path, clip);
			return region.contains(x, y);
		}
	}

	/**
	 * These two regions are reused on every path hit test rather than allocated for each call.
	 */
	private final Region region = new Region(0, 0, 4000, 4000);
	private final Region clip = new Region(0, 0, 4000, 4000);
	@Override
	public void setPath(Path p)
	{
		_path=p;
	}

	@Override
	public Path getPath() 
	{	return _path;}
}
