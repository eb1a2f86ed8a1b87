/*
 * Shows a selection box with one row for every item that has a positive ID and a type ID other
 * than 8. The row gives the item's name once the chronicle records its ID, and a placeholder text
 * otherwise.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.job.R;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class ItemList extends CommandBase {
	
	public ItemList(){
		_Text = Main.getRes(R.string.contents_is);
		_id = 1;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		
		AllItem items = AllItem.getInstance();
		ArrayList<Integer> itemID = Chronicle.getItemId();
		for(Item item : items){
			// Items with ID 0 or below, and items whose type ID is 8, never appear in the list.
			if (0 < item.getID() && item.getItemType().getID() != 8){
				// indexOf returns -1 when the chronicle holds no record of this ID, so the name
				// stays hidden.
				if (itemID.indexOf(item.getID())==-1){
					newList.add(StringFunc.padSpaceLeft(String.valueOf(item.getID()), 3, "0")
							+ Main.getRes(R.string.spell_message_5) + Main.getRes(R.string.map_mark_back));
				}else{
					newList.add(StringFunc.padSpaceLeft(String.valueOf(item.getID()), 3, "0")
							+ Main.getRes(R.string.spell_message_5) + item.getName());
				}
			}
		}
		
		SelectBox.show(newList);		
	}

}
