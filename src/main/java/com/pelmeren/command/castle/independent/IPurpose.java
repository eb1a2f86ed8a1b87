/*
 * Command that also supplies a name plus gold, experience and item weights as doubles.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;

public interface IPurpose extends ICommand {

	String getName();

	double getGold();

	double getExp();

	double getItem();

}
