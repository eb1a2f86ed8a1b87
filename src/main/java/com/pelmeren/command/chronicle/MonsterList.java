/*
 * Shows a selection box with one row per monster that has a positive ID. The row gives the
 * monster's original name once the chronicle records its ID, and a placeholder text otherwise.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class MonsterList extends CommandBase {
	
	public MonsterList(){
		_Text = Main.getRes(R.string.trap_is);
		_id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		
		AllMonster monsters = AllMonster.getInstance();
		ArrayList<Integer> monID = Chronicle.getMonsterId();
		for(Monster monster : monsters){
			// Monsters with ID 0 or below are left out of the list.
			if (0 < monster.getID()){
				// An ID absent from the chronicle list (indexOf gives -1) shows the placeholder,
				// and each check scans the whole list.
				if (monID.indexOf(monster.getID())==-1){
					newList.add(StringFunc.padSpaceLeft(String.valueOf(monster.getID()), 3, "0")
							+ Main.getRes(R.string.spell_message_5) + Main.getRes(R.string.map_mark_back));
				}else{
					// Uses getOriginalName rather than getName for the shown name.
					newList.add(StringFunc.padSpaceLeft(String.valueOf(monster.getID()), 3, "0")
							+ Main.getRes(R.string.spell_message_5) + monster.getOriginalName());
				}
			}
		}
		
		SelectBox.show(newList);
	}

}
