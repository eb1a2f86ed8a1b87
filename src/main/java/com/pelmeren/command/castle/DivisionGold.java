/*
 * Command that splits gold across the current party.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class DivisionGold extends CommandBase{
public DivisionGold()
{
	_Text = Main.getRes(R.string.parry);
	_id = 82;
}

@Override
public void execute() {
	// If MParty reports the party as extinct, a message is shown instead and no gold is divided.
	if(MParty.Extinct()){
		MessageBox.Show(Main.getRes(R.string.Type_F));
	}else{
		MParty.getParty().DivisionGold();
	}
}
}
