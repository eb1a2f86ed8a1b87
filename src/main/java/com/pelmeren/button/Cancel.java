/*
 * A button labelled Cancel that reports MainWindow.KEY_CANCEL when touched.
 */
package com.pelmeren.button;

import com.pelmeren.MainWindow;

public class Cancel extends ButtonBase
{
	@Override
	public String getName()	{	return "Cancel";}
	@Override
	public int getKey(){	return MainWindow.KEY_CANCEL;}



}
