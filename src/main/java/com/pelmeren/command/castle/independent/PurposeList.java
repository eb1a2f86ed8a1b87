/*
 * Prefilled list of the four purposes, in the order Balance, Gold, Exp, Item.
 */
package com.pelmeren.command.castle.independent;

import java.util.ArrayList;

public class PurposeList extends ArrayList<IPurpose>{

	public PurposeList(){
		super();
		add(new Balance());
		add(new Gold());
		add(new Exp());
		add(new Item());
	}
}
