/*
 * Command that also supplies a name, a getDead value, a cost, an item count and level, and power,
 * evil and good weights.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;

public interface IStrategy extends ICommand {

	int getDead();

	double getPower();

	double getEvil();

	double getGood();
	
	String getName();

	int getCost();
	
	int getItemCount();

	int getItemLV();
}
