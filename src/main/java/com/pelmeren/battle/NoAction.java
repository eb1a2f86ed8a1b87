/*
 * Placeholder action whose execute only resets the message to empty, so it adds nothing to a
 * round's output.
 */
package com.pelmeren.battle;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class NoAction extends BattleActionAbstract{
	public void   execute(){_msg = new StringBuilder();}
	public String getCommand(){ return Main.getRes(R.string.is_paralys);}
}
