/*
 * A button labelled Down that reports MainWindow.KEY_DOWN when touched.
 */
package com.pelmeren.button;

import com.pelmeren.MainWindow;

public class Down extends ButtonBase
{
	@Override
	public String getName()	{	return "Down";}
	@Override
	public int getKey(){	return MainWindow.KEY_DOWN;}

}
