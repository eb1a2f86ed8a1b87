/*
 * Holds one compose recipe read from a data row: a result item and eight material slots. It checks
 * stock through the shared MaterialList, adds the result to the party and removes the materials
 * from stock. It can act as its own menu command or be replaced by a placeholder.
 */
package com.pelmeren.compose;

import com.pelmeren.FixDataAbs;
import com.pelmeren.Main;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class Compose extends FixDataAbs implements ICommand {
	private final String msg="- りかい -@@"+
			"- りかい -|- ぶんかい -@@"+
			"- りかい -|- ぶんかい -|- さいこうちく -@@"+
			"- りかい -|- ぶんかい -|- さいこうちく -|- ねんじろ！ -";
	private int _resultItemID = 0;
	private String _resultItemName = "";
	private ArrayList<Integer> _Need = new ArrayList<Integer>();
	private MaterialList _MaterialList = MaterialList.getInstance();

	public Compose() {

	}

	@Override
	public void setData(String[] buf){
		// Expects at least 11 fields. buf[1] is the result name, buf[2] its item id, and buf[3] to
		// buf[10] the eight material ids, where 0 marks an unused slot.
		super.setData(new String[] { buf[0],buf[1] });
		_resultItemName=buf[1];
		_resultItemID=Integer.parseInt(buf[2]);

		for(int i=3;i<11;i++){
			_Need.add(Integer.parseInt(buf[i]));
		}

	}

	public ArrayList<String> getNeedMaterialNameList(){
		ArrayList<String> names = new ArrayList<String>();

		for(Integer i:_Need){
			// Zero slots are skipped. A material needed twice appears twice in the list.
			if(0 < i){
				names.add(_MaterialList.get(i).getName());
			}
		}

		return names;
	}

	public ICommand getComposeItem(){
		ICommand item;

		if(canComposeItem()){
			item = this;
		}else{
			//既に交換して調合できる場合残す
			if(Chronicle.getItemId().contains(_resultItemID)){
				item = this;
			}else{
				// Otherwise the recipe is replaced by an Empty command with id 0.
				item = new Empty(Main.getRes(R.string.map_mark_left),0);	
			}

		}

		return item;

	}

	/** 材料が残っていれば調合ok 
	 * */
	private boolean canComposeItem(){
		// Passes only if all 8 slots pass. A zero slot always passes. A used slot needs a stock
		// count above the number of slots naming that material: a material named twice needs a
		// count of 3, since 2 < 2 fails.
		int count = 0;

		for(Integer i:_Need){
			Material m = (Material)_MaterialList.get(i);
			if(i != 0){
				if(getSameMaterialCount(i) < m.getCount()){
					count++;	
				}
			}else{
				count++;
			}			
		}

		return count == 8;
	}

	/** 何個同じものがあるか 
	 * */
	private int getSameMaterialCount(int id){
		int count = 0;
		for(Integer i:_Need){
			if(i == id ){
				count++;
			}
		}

		return count;
	}

	public int getResultItemID() {
		return _resultItemID;
	}

	/**
	 * Returns the live list, so changes made by a caller affect canComposeItem and
	 * removeMaterialStok.
	 */
	public ArrayList<Integer> getNeedMaterialList() {
		return _Need;
	}

	private void executeCompose() {
		MessageBox.Show(Main.getRes(R.string.equip_curse));
		MessageBox.Show(msg);
		MessageBox.Show(_resultItemName + Main.getRes(R.string.trap_break_item));

		MParty.getParty().AddHaveItem(_resultItemID, true, false);

		removeMaterialStok();

	}

	/** ストック減らす　*/
	private void removeMaterialStok() {
		for (Integer i : _Need) {
			Material m = (Material) _MaterialList.get(i);
			m.decCount();
		}

	}

	@Override
	public String getCommandText() {
		return _resultItemName;
	}

	@Override
	public void execute() {
		if(canComposeItem()){
			if(MParty.getParty().isAddItem()){
				executeCompose();
			}else{
				MessageBox.Show(Main.getRes(R.string.who_with));
			}
		}else{
			MessageBox.Show(Main.getRes(R.string.music));
		}		
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

}
