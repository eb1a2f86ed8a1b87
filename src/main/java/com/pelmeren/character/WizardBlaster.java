/*
 * Effect for a player whose job reports getMagicWiz: rolls 1d10 and may add paralysis or stone.
 */
package com.pelmeren.character;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.badstate.Paralys;
import com.pelmeren.badstate.Stone;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

public class WizardBlaster implements IPlayerExecute{

	@Override
	public void execute(Player player) {
		//1d10: 1-3で麻痺、4-6で石化、それ以外は変化なし
		if(player.getJob().getMagicWiz())
		{
 	    	int intDice = Dice.getValue(1, 10,0);
 	    	if(intDice < 4)
 	    	{
	    		MessageBox.Show(
	    				player.getName()+ Main.getRes(R.string.is_ok)
	    				+ Main.getRes(R.string.sage));
	    		player.addBadState(Paralys.getInstance());
 	    		
 	    	}else if( intDice < 7 ){
	    		// A roll of 4 to 6 shows the message and then adds Stone.
	    		MessageBox.Show(
	    				player.getName()+ Main.getRes(R.string.is_ok)
	    				+ Main.getRes(R.string.lord));
	    		player.addBadState(Stone.getInstance());
 	    	}
 	    }
        
	}

}
