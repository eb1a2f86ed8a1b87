/*
 * Race flags for monsters, and a lookup from a localized race text to its flag.
 */
package com.pelmeren.character;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class MonsterRace {
	/**
	 * Each constant is a single distinct bit, from 2^4 = 16 up to 2^15 = 32768, so the flags do
	 * not overlap.
	 */
	public static final int ANIMAL     = (int)Math.pow(2, 4 );
	public static final int UNDEAD     = (int)Math.pow(2, 5 );
	public static final int INSECT     = (int)Math.pow(2, 6 );
	public static final int GAIANT     = (int)Math.pow(2, 7 );
	public static final int DEMON      = (int)Math.pow(2, 8 );
	public static final int DEMHUMAN   = (int)Math.pow(2, 9 );
	public static final int DRAGON     = (int)Math.pow(2, 10);
	public static final int HUMANOID   = (int)Math.pow(2, 11);
	public static final int PLANT      = (int)Math.pow(2, 12);
	public static final int MAGICITEM  = (int)Math.pow(2, 13);
	public static final int MAGICANIMAL= (int)Math.pow(2, 14);
	public static final int LYC        = (int)Math.pow(2, 15);
	
	/**
	 * Compares the text with each localized resource string in turn and returns the flag of the
	 * first match, or 0 when none match; a null argument throws.
	 */
	public static final int toID(String strRace){
		return strRace.equals(Main.getRes(R.string.vit_no)                   )?ANIMAL:
	    	   strRace.equals(Main.getRes(R.string.agi_no)                   )?UNDEAD:
	    	   strRace.equals(Main.getRes(R.string.luk_no)                   )?INSECT:
	    	   strRace.equals(Main.getRes(R.string.was_revived)              )?GAIANT:
	    	   strRace.equals(Main.getRes(R.string.is_healthy)               )?DEMON:
	    	   strRace.equals(Main.getRes(R.string.lv_up)                    )?DEMHUMAN:
	    	   strRace.equals(Main.getRes(R.string.max_hp_up)                )?DRAGON:
	    	   strRace.equals(Main.getRes(R.string.learn_spell)              )?HUMANOID:
	    	   strRace.equals(Main.getRes(R.string.next_lv_exp)              )?PLANT:
	    	   strRace.equals(Main.getRes(R.string.is_up)                    )?MAGICITEM:
	    	   strRace.equals(Main.getRes(R.string.is_down)                  )?MAGICANIMAL:
               strRace.equals(Main.getRes(R.string.happy_birthday)           )?LYC:
	    	   0;
	}

}
