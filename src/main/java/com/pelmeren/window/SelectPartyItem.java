/*
 * Lists items held by party members and returns the chosen one. Three parallel lists share one
 * index: _party holds the owner, _ItemList the item and the command list the display row, so each
 * entry is added to all three together. Each select method rebuilds them with clearList, fills
 * them through a filter, then calls selectItem, which reads the item and owner at the cursor and
 * drops both lists. The chosen owner stays in _p for getPlayer.
 */
package com.pelmeren.window;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.StringFunc;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.item.Event;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

import java.util.ArrayList;

/**
 * 所持アイテム選択画面メニュー
 *
 */
public class SelectPartyItem extends CommandList{
	private static SelectPartyItem _lst = new  SelectPartyItem();


	private HaveItemList _ItemList = null;
	private PlayerParty _party = null;

	private Player _p = null;

	private SelectPartyItem(){
		_key = COMMAND_KEY.SelectPartyItem;
	}

	/**
	 * インスタンスの取得
	 * @return
	 */
	static public SelectPartyItem getInstance(){
		return _lst;
	}


	/**
	 * @return
	 */
	static public Player getPlayer(){
		return _lst._p;
	}

	/**
	 * Shop Sell
	 * @return
	 */
	static public int setShopSell(){
		//新しくリストを作成する
		_lst.clearList();

		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				// The non-short-circuit | evaluates both checks; an item that is cursed or
				// equipped is left out of the sell list.
				boolean bln = !(i.isCurse()
						| i.isEquip());
				if (bln) {
					//記憶しないイベントアイテムは除く
					if (!(i.getItem().getItemType() instanceof Event)) {
						_lst.addItemList(p, i);
					}
				}
			}
		}
		_lst.setCurrListindex();
		// Returns the number of sellable items found; 0 means the list is empty.
		return _lst._List.size();
	}


	/**
	 * 売却商品を選択
	 * @return
	 */
	static public HaveItem selectShopSell(){
		setShopSell();
		return _lst.selectItem();
	}

	/**
	 * Shop Sell Unident Mount
	 *
	 * @return
	 */
	static public HaveItem selectShopUnident(){
		//新しくリストを作成する
		_lst.clearList();

		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				if (!i.isIdent()) {
					_lst.addItemList(p, i);
				}
			}
		}
		_lst.setCurrListindex();
		return _lst.selectItem();
	}


	/**
	 * Shop Curse Mount
	 * @return
	 */
	static public boolean existShopCurse(){
		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				if (i.isCurse()){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Shop Curse Mount
	 * @return
	 */
	static public HaveItem selectShopCurse(){
		//新しくリストを作成する
		_lst.clearList();

		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				if (i.isCurse()) {
					_lst.addItemList(p, i);
				}
			}
		}
		_lst.setCurrListindex();
		return _lst.selectItem();
	}



	/**
	 * Inspect Mount
	 * @return
	 */
	static public boolean existInspect(){
		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				if (i.isIdent()){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Inspect
	 * @return
	 */
	static public HaveItem selectInspect(){
		//新しくリストを作成する
		_lst.clearList();

		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				if (i.isIdent()) {
					// These rows show the plain item name rather than the sell name, and the
					// cursor starts via setInitListIndex instead of setCurrListindex.
					_lst._party.add(p);
					_lst._ItemList.add(i);
					_lst.add(new Empty(StringFunc.padSpaceRight(p.getName(), 9, Main.getRes(R.string.spell_message_5)) +
							i.getName(), 0));
				}
			}
		}
		_lst.setInitListIndex();
		return _lst.selectItem();
	}


	/**
	 * Unident Mount
	 * @return
	 */
	static public boolean existUnident(){
		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				if (!i.isIdent()){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Unident
	 * @return
	 */
	static public HaveItem selectUnident(){
		//新しくリストを作成する
		_lst.clearList();

		for (Player p:MParty.getParty()){
			for (HaveItem i:p.getHaveItemList()){
				if (!i.isIdent()) {
					_lst._party.add(p);
					_lst._ItemList.add(i);
					_lst.add(new Empty(StringFunc.padSpaceRight(p.getName(), 9, Main.getRes(R.string.spell_message_5)) +
							i.getName(), 0));
				}
			}
		}
		_lst.setInitListIndex();
		return _lst.selectItem();
	}


	/**
	 * SelectPartyItem
	 * @return
	 */
	public HaveItem selectItem(){
		HaveItem selected = null;

		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectPartyItem);

		Result _result = _lst.LoopKey();

		//esc=-1
		if (_result == Result.ok) {
			if (_lst._ListIndex == -1){
				selected = null;
			}else{
				selected = _lst.SelectedItem();
				// _p is updated only on a real choice; after a cancel, getPlayer still returns the
				// owner from the previous selection.
				_lst._p = _lst.selectedPlayer();
			}
		}


		// Both lists are dropped after the loop, so SelectedItem and selectedPlayer only work
		// between the fill and this point.
		_lst._party = null;
		_lst._ItemList = null;
		MainWindow.hideWindow(b);

		return selected;
	}


	/**
	 * for　User action
	 * @return
	 */
	public HaveItem SelectedItem(){
		return _ListIndex == -1 ? null : _ItemList.get(_ListIndex);
	}


	/**
	 * for　Open Character window
	 * @return
	 */
	public Player selectedPlayer(){
		return _ListIndex == -1 ? null : _party.get(_ListIndex);
	}




	//==privates =========


	private void addItemList(Player p, HaveItem i) {
		_party.add(p);
		_ItemList.add(i);
		// Rows show the owner's name padded to 9, followed by the item's sell name. The ID is
		// always 0, so rows are told apart only by position.
		add(new Empty(StringFunc.padSpaceRight(p.getName(), 9, Main.getRes(R.string.spell_message_5)) + i.getSellName(), 0));
	}

	private void clearList() {
		// The command list is replaced too, so an old row can never be paired with a new item or
		// owner.
		_lst._ItemList = new HaveItemList();
		_lst._List = new ArrayList<>();
		_lst._party = new PlayerParty();
	}

	@Override
	public void keyCancel() {
	}

	/**
	 * For Open Character Window (List Index)
	 * @return
	 */
	public int getListIndex() {
		return _ListIndex;
	}

}
