/*
 * Prefilled list of all four strategies in strategy-menu order, VeryHard included.
 */
package com.pelmeren.command.castle.independent;

import java.util.ArrayList;

public class StrategyList extends ArrayList<IStrategy> {

	public StrategyList(){
		super();	
		add(new Easy());
		add(new Nomal());
		add(new Hard());
		add(new VeryHard());
	}
	
}
