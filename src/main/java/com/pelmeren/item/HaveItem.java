/*
 * Wraps one owned copy of an item with its own flags (equipped, cursed, identified, equippable)
 * and the place where it is worn. State is restored from either a bit mask or a semicolon text,
 * and written back with getState or getSaveText. An unidentified copy shows the item's
 * unidentified name in every display method.
 */
package com.pelmeren.item;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

public class HaveItem implements ICommand {

		private int _id = 0;

		private Item _item = null;

		private boolean _isEquip = false;
		private boolean _isCurse = false;
		private boolean _isIdent = true;
		private boolean _canEquip = false;
		private IItemType _EquipPosition;

		/**
		 * Leaves the item null, so the name, equip and save methods need one of the other
		 * constructors first.
		 */
		public HaveItem(){

		}

		public HaveItem(int newID,int newState){
			_item = AllItem.getInstance().get(newID);
			_id = newID;
			setSaveText(newState);
		}

		public HaveItem(int newID , boolean newIsEquip , boolean newIsCurse , boolean newIsIdent , boolean newIsCanEquip){
			_item = AllItem.getInstance().get(newID);
			_id = newID;
			setState(newIsEquip,newIsCurse,newIsIdent,newIsCanEquip);
		}

		public boolean isEquip(){
			return _isEquip;
		}

		public boolean isCurse(){
			return _isCurse;
		}

		public boolean isIdent(){
			return _isIdent;
		}

		public boolean canEquip(){
			return _canEquip;
		}

		public Item getItem(){
			return _item;
		}

		public void TakeOff(){
			_isEquip = false;
			_EquipPosition = null;
		}

		/**
		 * Equipping a copy whose item definition is cursed shows a message and marks this copy as
		 * cursed.
		 */
		public void Equip(IItemType newTypeID){
			_isEquip = true;
			_EquipPosition = newTypeID;
			if(_item.isCurse()){
				MessageBox.Show(Main.getRes(R.string.normal_space));
				_isCurse = true;
			}
		}

		public void setIdent() {
			_isIdent = true;
		}

		public void setCurse(){
			_isCurse = true;
		}

		public IItemType getEquipPosition(){
			return _EquipPosition;
		}

		public void setState(boolean newIsEquip,boolean newIsCurse,boolean newIsIdent,boolean newIsCanEquip){
			_isEquip = newIsEquip;
			_isIdent = newIsIdent;
			_isCurse = newIsCurse;
			_canEquip = newIsCanEquip;
		}

		/**
		 * Recomputes whether this copy can be equipped, using the item's rule for the given
		 * player.
		 */
		public void setCanEquip(Player player){
			_canEquip = _item.getCanEquip(player);
		}

		public String getName(){
			return _isIdent ? _item.getName() : _item.getUnName();
		}

		public String getSellName(){
			int space_count;

			if(Locale.JAPAN.equals(Locale.getDefault())){
				space_count = 9;
			}
			else{
				space_count = 18;
			}

			// The name column is 9 wide in the Japanese locale and 18 otherwise; the price is half
			// the cost by integer division, so a cost of 75 gives 37.
			return StringFunc.padSpaceRight(getName(),space_count ,Main.getRes(R.string.map_mark_front))+(_item.getCost() / 2);
		}

		public String getRemoveCurseName(){
			return StringFunc.padSpaceRight(getName(),9,Main.getRes(R.string.spell_message_5))+_item.getCost();
		}

		/**
		 * Expects four fields in the order equipped, identified, can-equip, cursed, which is the
		 * order getSaveText writes; an equipped copy is placed at its item's own type.
		 */
		public void setSaveText(String saveText){
			String[] d = saveText.split("\\Q;\\E");

			_isEquip = d[0].equals("1");
			if(_isEquip){
				_EquipPosition = _item.getItemType();
			}
			else{
				_EquipPosition = null;
			}
			_isIdent = d[1].equals("1");
			_canEquip = d[2].equals("1");
			_isCurse = d[3].equals("1");
		}

		// Flags: 8 = equipped, 16 = identified, 32 = cursed, 64 = can equip
		public void setSaveText(int newState){
			_isEquip = (newState & 8) > 0;
			_isIdent = (newState & 16) > 0;
			_isCurse = (newState & 32) > 0;
			_canEquip = (newState & 64) > 0 ;
			// The low bits that getState writes are not read here; the position comes from the
			// item's type.
			if(_isEquip){
				_EquipPosition = _item.getItemType();
			}
			else{
				_EquipPosition = null;
			}
		}

		public int getState(){

			int _State = 0;

			// The low three bits hold position id 1 to 6. For example, equipped at 3, identified
			// and equippable gives 3|8|16|64 = 91. Any other position id adds no low bits.
			if (_isEquip) {
				if (_EquipPosition.getID() == 1) {
					_State = _State | 1;
				}
				else if (_EquipPosition.getID() == 2) {
					_State = _State | 2;
				}
				else if (_EquipPosition.getID() == 3) {
					_State = _State | 3;
				}
				else if (_EquipPosition.getID() == 4) {
					_State = _State | 4;
				}
				else if (_EquipPosition.getID() == 5) {
					_State = _State | 5;
				}
				else if (_EquipPosition.getID() == 6) {
					_State = _State | 6;
				}
			}

			if(_isEquip){
				_State = _State | 8;
			}
			if(_isIdent){
				_State = _State | 16;
			}
			if(_isCurse){
				_State = _State | 32;
			}
			if(_canEquip){
				_State = _State | 64;
			}


			return _State;
		}

		public String getSaveText(){

			StringBuilder _result = new StringBuilder();

			if(_isEquip){
				_result.append("1;");
			}
			else{
				_result.append("0;");
			}

			if(_isIdent){
				_result.append("1;");
			}
			else{
				_result.append("0;");
			}
			if(_canEquip){
				_result.append("1;");
			}
			else{
				_result.append("0;");
			}
			if(_isCurse){
				_result.append("1;");
			}
			else{
				_result.append("0;");
			}

			return _result.toString();

		}

		/**
		 * The prefix shows the first case that applies: cursed '-', equipped '*', unidentified
		 * '?', equippable ' ', otherwise '#'.
		 */
		public String getStateText(){
			StringBuilder _result = new StringBuilder();
			if(_isCurse){
				_result.append("-:");
			}
			else if(_isEquip){
				_result.append("*:");
			}
			else if(!_isIdent){
				_result.append("?:");
			}
			else if(_canEquip){
				_result.append(" :");
			}
			else{
				_result.append("#:");
			}

			if(_isIdent){
				_result.append(_item.getName());
			}
			else{
				_result.append(_item.getUnName());
			}
			return _result.toString();
		}

		@Override
		public String getCommandText() {
			return _isIdent ? _item.getName() : _item.getUnName();
		}

		@Override
		public int getID() {
			return _id;
		}

		/**
		 * Selecting this entry runs nothing, and getCommandResult returns null.
		 */
		@Override
		public void execute() {
		}

		@Override
		public ICommandResult getCommandResult() {
			return null;
		}


}
