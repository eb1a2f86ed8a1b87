package com.pelmeren.button;

public class Cancel extends ButtonBase
{
	@Override
	public String getName()	{	return "Cancel";}
	@Override
	public int getKey(){	return 5;}



}
