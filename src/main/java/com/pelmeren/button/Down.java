package com.pelmeren.button;

public class Down extends ButtonBase
{
	@Override
	public String getName()	{	return "Down";}
	/**
	 * The key code 2 identifies Down to getOnButtonKey.
	 */
	@Override
	public int getKey(){	return 2;}

}
