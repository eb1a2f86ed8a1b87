/*
 * Spell whose execute body is empty, so casting it touches neither the targets nor _Message.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbstractParty;

public class TrapBreak extends AbstractMagic {
	@Override
	public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget) {}

}
