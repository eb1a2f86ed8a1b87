/*
 * Shows one party member's status sheet (level, name, job, race, EXP, gold, HP, spell points,
 * carried items, AC, age, marks, rips and six parameters) next to a paged command list, through
 * one shared instance. A static ShowState entry point records where it was called from. setShow
 * then stores the player, builds the commands with setCommand and blocks in WaitShow. WaitShow
 * polls MainView.key and redraws after each key until cancel is pressed or an Enter leaves the
 * window hidden. The call position decides which commands appear and whether left/right can switch
 * to another party member. close hides this window and re-shows the one that had focus when
 * WaitShow began.
 */
package com.pelmeren.command.state;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.IMainView;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.item.HaveItem;
import com.pelmeren.party.MParty;
import com.pelmeren.window.IWindowBase;

public class StateMenu extends CommandList{
	
	/**
	 * Player whose sheet is drawn and whom every command built in setCommand acts on; keyLeft and
	 * keyRight replace it.
	 */
	private Player		_p;
	/** 表示位置 **/
	public Position		_call_pos;

	/**
	 * Status sheet rectangle, rebuilt by setOrientationLocation; drawState offsets every text
	 * position from its left and top.
	 */
	private Rect		r_Box;

	/**
	 * Command list rectangle, drawn over the lower right part of the sheet.
	 */
	private Rect		r_Command_Box;


	//サイズ
	final int			__TOP					= 5;
	final int			__LEFT					= 120;
	final int			__WIDTH					= 360;
	final int			__HEIGHT				= 340;

	final int			__MARGIN_LEFT			= 20;
	final int			__MARGIN_TOP			= 2;
	final int			__MARGIN_LIST_TOP		= 2;
	final float			__MARGIN_ARROW			= 2F;
	

	//ステータス
	private int			_Name_y;
	private int			_LV_x;
	private int			_Name_x;
	private int			_Job_x;
	private int			_Race_x;
	private int			_State_Left_x;
	private int 		_EXP_Y;
	private int 		_Gold_Y;
	private int 		_HP_Y;
	private int 		_Wiz_Y;
	private int 		_Pri_Y;
	private int			_item_y;
	private int			_State_Right_x;
	private int 		_AC_Y;
	private int 		_AGE_Y;
	private int 		_Marks_Y;
	private int 		_Rips_Y;
	private int 		_State_Para_x;
	private int 		_STR_Y;
	private int 		_INT_Y;
	private int 		_PIE_Y;
	private int 		_VIT_Y;
	private int 		_AGI_Y;
	private int 		_LUK_Y;
	private int			list_left;
	private int			_item_height;

	private IWindowBase _BackWindow;

	/**
	 * Private, so _StateBox is the only instance. The key is the same COMMAND_KEY.State that
	 * WaitShow and close pass to MainWindow.
	 */
	private StateMenu() {
		_key = COMMAND_KEY.State;

	}
	private static StateMenu _StateBox = new StateMenu();
	public static StateMenu getInstance() {
		return _StateBox;
	}
	
	@Override
	public void init() {
		super.init();
		//基準値
		_Name_y = (int) (_RaitoHeight * 15);
		_LV_x = (int) (_RaitoWidth * 10);	//LV　0地点
		_Name_x = (int) (_RaitoWidth * 70);	//名前1地点：70
		_Job_x = (int) (_RaitoWidth * 230);	//職業:2地点：230
		_Race_x = (int) (_RaitoWidth * 280);//種族:3地点：280

		//ステータス
		_State_Left_x = (int) (_RaitoWidth * 15);
		_EXP_Y = (int) (_RaitoHeight * 32);
		_Gold_Y = (int) (_RaitoHeight * 49);
		_HP_Y = (int) (_RaitoHeight * 66);
		_Wiz_Y = (int) (_RaitoHeight * 84);
		_Pri_Y = (int) (_RaitoHeight * 102);

		_State_Right_x = (int) (_RaitoWidth * 260);
		_AC_Y = (int) (_RaitoHeight * 30);
		_AGE_Y = (int) (_RaitoHeight * 47);
		_Marks_Y = (int) (_RaitoHeight * 64);
		_Rips_Y = (int) (_RaitoHeight * 81);
		// Item rows start below the left column (priest points sit at 102) and step by
		// _item_height, so item n sits at 125 + 17n before scaling.
		_item_y= (int)(_RaitoHeight * 125);
		_item_height= (int)(_RaitoHeight * 17);

		_State_Para_x = (int) (_RaitoWidth * 170);
		_STR_Y = (int) (_RaitoHeight * 30);
		_INT_Y = (int) (_RaitoHeight * 47);
		_PIE_Y = (int) (_RaitoHeight * 64);
		_VIT_Y = (int) (_RaitoHeight * 81);
		_AGI_Y = (int) (_RaitoHeight * 98);
		_LUK_Y = (int) (_RaitoHeight * 115);
		list_left= (int) (_RaitoWidth * 5);

		//1ページの表示件数
		MAX_COUNT = 10;
	}


	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();

		// Portrait puts the status box near the left edge; any other orientation shifts it right by
		// 110 scaled units.
		if(_Orientation==Configuration.ORIENTATION_PORTRAIT){
			_LeftOrigin = (int)(_RaitoWidth * 5);
		}else{
			_LeftOrigin = (int)(_RaitoWidth * 110);
		}
		//状態表示MESSAGEBOX
		r_Box = new Rect(_LeftOrigin, _frame.top + (int) (_RaitoHeight * 1),
				_LeftOrigin + (int) (_RaitoWidth * 350),
				_frame.top + (int) (_RaitoHeight * 1) + (int) (_RaitoHeight * 345));
		// The command box is placed from _frame.left, not _LeftOrigin. It sits 240 units right and
		// 115 down and measures 130 by 175 units.
		r_Command_Box = new Rect(
				(int) (_frame.left + (_RaitoWidth * 240)),
				_frame.top + (int) (_RaitoHeight * 115),
				(int) (_frame.left + (_RaitoWidth * 240)) + (int) (_RaitoWidth * 130),
				_frame.top + (int) (_RaitoHeight * 115) + (int) (_RaitoHeight * 175));

	}

	@Override
	public void draw() {
		// Nothing is drawn while the window is hidden. The sheet is drawn first so the command box
		// lands on top of it.
		if(_IsVisible){
			drawState();
			drawCommand();
		}
	}

	private void drawState() {
		drawBox(r_Box);

		drawString(_p.GetLVString(), r_Box.left + _LV_x, r_Box.top
				+ _Name_y);
		// The signet string is appended directly after the name with no separator.
		drawString(_p.getName() + _p.getSignetString(), r_Box.left + _Name_x,
				r_Box.top + _Name_y);
		drawString(_p.getJobAtriName(), r_Box.left + _Job_x,
				r_Box.top + _Name_y);
		drawString(_p.getRace().getName(),r_Box.left + _Race_x,
				r_Box.top + _Name_y);

		drawString("EXP  " + _p.getEXP() + _p.getIsLvUp(), r_Box.left
				+ _State_Left_x, r_Box.top + _EXP_Y);
		drawString("Gold " + _p.getGold(), r_Box.left
				+ _State_Left_x, r_Box.top + _Gold_Y);
		drawString("HP   " + _p.getHPString(), r_Box.left
				+ _State_Left_x, r_Box.top + _HP_Y);
		drawString( _p.GetWizardMPString(), r_Box.left
				+ _State_Left_x, r_Box.top + _Wiz_Y);
		drawString(_p.GetPristMPString(), r_Box.left
				+ _State_Left_x, r_Box.top + _Pri_Y);
		int y=0;
		// Draws one row per carried item in list order; y counts rows, so the third item is drawn
		// at _item_y + 2 * _item_height.
		for(HaveItem i : _p.getHaveItemList()){
			drawString(i.getStateText(), r_Box.left
					+ _State_Left_x, r_Box.top + _item_y + _item_height*y);
			y++;
		}

		drawString("AC  " + _p.getAC(), r_Box.left
				+ _State_Right_x, r_Box.top + _AC_Y);

		drawString("Age   " + _p.getAge(), r_Box.left
				+ _State_Right_x, r_Box.top + _AGE_Y);
		drawString("Marks " + _p.getMarks(), r_Box.left
				+ _State_Right_x, r_Box.top + _Marks_Y);
		drawString("Rips  " + _p.getRips(), r_Box.left
				+ _State_Right_x, r_Box.top + _Rips_Y);

		drawString("STR " + _p.getParameterList().getStr().getValue(), r_Box.left
				+ _State_Para_x, r_Box.top + _STR_Y+0);
		drawString("INT " + _p.getParameterList().getInt().getValue(), r_Box.left
				+ _State_Para_x, r_Box.top + _INT_Y+0);
		drawString("PIE " + _p.getParameterList().getPie().getValue(), r_Box.left
				+ _State_Para_x, r_Box.top + _PIE_Y+0);
		drawString("VIT " + _p.getParameterList().getVit().getValue(), r_Box.left
				+ _State_Para_x, r_Box.top + _VIT_Y+0);
		drawString("AGI " + _p.getParameterList().getAgi().getValue(), r_Box.left
				+ _State_Para_x, r_Box.top + _AGI_Y+0);
		drawString("LUK " + _p.getParameterList().getLuk().getValue(), r_Box.left
				+ _State_Para_x, r_Box.top + _LUK_Y+0);
	}

	private void drawCommand() {
		drawBox(r_Command_Box);
		int intCount = 0;
		// Page p starts at index p * MAX_COUNT, so page 1 begins at entry 10. Each row sits (row +
		// 1) * 17 scaled units below the box top. _ListIndex is an absolute index; the selected
		// entry gets a >> marker and the others get two spaces, which keeps the text aligned.
		int index = _PageIndex * MAX_COUNT;

		for (int i = index; i < _List.size(); i++) {
			if (_ListIndex == i) {
				drawString(">>" + _List.get(i).getCommandText(),
						r_Command_Box.left + list_left, r_Command_Box.top + (int)(_RaitoHeight * ((intCount + 1) * 17) ));
			} else {
				drawString("  " + _List.get(i).getCommandText(),
						r_Command_Box.left + list_left, r_Command_Box.top + (int)(_RaitoHeight * ((intCount + 1) * 17) ));
			}
			intCount++;
			if (MAX_COUNT < intCount) {
				break;
			}
		}
	}

	@Override
	public void keyCancel() {
		close();
	}

	@Override
	public void keyLeft() {
		// Switching players only works when the sheet was opened from camp or the pub; from
		// training the key does nothing. It moves to the previous member and wraps from the first
		// to the last, so with four members index 0 goes to 3. If _p is not in the party, nothing
		// changes. setCommand rebuilds the list because each command holds the player it was built
		// for.
		if (_call_pos ==Position.キャンプ || _call_pos==Position.酒場) {
			for (int i = 0; i < MParty.getParty().size(); i++) {
				if (_p.equals(MParty.getParty().get(i))) {
					if (i == 0) {
						_p = MParty.getParty().get(MParty.getParty().size() - 1);
					} else {
						_p = MParty.getParty().get(i - 1);
					}
					setCommand();
					return;
				}
			}
		}
	}

	@Override
	public void keyRight() {
		if (_call_pos ==Position.キャンプ || _call_pos==Position.酒場) {
			for (int i = 0; i < MParty.getParty().size(); i++) {
				if (_p.equals(MParty.getParty().get(i))) {
					// The last member wraps round to the first, so with four members index 3 goes
					// to 0.
					if (i == MParty.getParty().size() - 1) {
						_p = MParty.getParty().get(0);
					} else {
						_p = MParty.getParty().get(i + 1);
					}
					setCommand();
					return;
				}
			}
		}
	}

	/**
	 * Left empty because opening goes through the static ShowState methods, which block until the
	 * window closes.
	 */
	@Override
	public void show() {
	}
	
	private void WaitShow(){
		// The focused window is saved before this one is shown so that close can restore it.
		_BackWindow=MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.State);
		MainWindow.getInstance().draw();
		// Clears any pending key so the press that opened the sheet is not handled here a second
		// time.
		MainView.key = IMainView.KEY_NONE;
		// キー: 0=上, 1=右, 2=下, 3=左, 4=決定, 5=キャンセル
		while (true) {
			if (MainView.key != IMainView.KEY_NONE) {
				if (MainView.key == MainWindow.KEY_ENTER) {
					keyEnter();
					// The list is rebuilt after each command because the player's bad state, level
					// or items may have changed and the command set depends on them. The loop ends
					// once the command has hidden the window.
					setCommand();
					if (!isVisible()) {
						break;
					}
				} else if (MainView.key == MainWindow.KEY_RIGHT) {
					keyRight();
				} else if (MainView.key == MainWindow.KEY_LEFT) {
					keyLeft();
				} else if (MainView.key == MainWindow.KEY_CANCEL) {
					keyCancel();
					break;
				} else if (MainView.key == MainWindow.KEY_UP) {
					keyUp();
				} else if (MainView.key == MainWindow.KEY_DOWN) {
					keyDown();
				}else{
					// For an unknown key this pauses, then still clears the key and redraws below.
					ThreadSleep.sleepHigh();
				}
				MainView.key = IMainView.KEY_NONE;
				MainWindow.getInstance().draw();
			} else {
				// With no key waiting, the loop sleeps instead of spinning.
				ThreadSleep.sleepHigh();
			}

		}
	}

	public static void close(){
		MainWindow.hideWindow(COMMAND_KEY.State);
		// Depends on the _BackWindow that WaitShow recorded when the sheet opened.
		MainWindow.showWindow(_StateBox._BackWindow.getKey());
	}

	/**
	 * 酒場からステータス表示
	 *
	 * @param newPlayer
	 */
	public static void ShowStateInPub(Player newPlayer) {
		// A null player is ignored and nothing opens.
		if (newPlayer != null) {
			_StateBox._call_pos = Position.酒場;
			_StateBox.setShow(newPlayer);
		}
	}

	/**
	 * キャンプからステータス表示
	 */
	public static void ShowStateCamp(Player newPlayer) {
		if (newPlayer != null) {
			_StateBox._call_pos = Position.キャンプ;
			_StateBox.setShow(newPlayer);
		}
	}

	public static void ShowStateInTraning(Player newPlayer) {
			_StateBox._call_pos = Position.訓練場;
			_StateBox.setShow(newPlayer);
	}

	/**
	 * Order matters here. _p must be set before setCommand reads it. setVisible must come before
	 * WaitShow, whose Enter branch exits once the window is no longer visible. This method returns
	 * only after the window closes.
	 */
	private void setShow(Player newPlayer) {
		_p = newPlayer;
		setCommand();
		setVisible(true);
		WaitShow();
	}


	/**
	 * コマンドの登録
	 */
	private void setCommand() {
		clear();
		// The pub and camp share most commands. Identify needs a job that can identify and a
		// player able to act, and inspect also needs level 5 or above. Camp adds cast spell and
		// use item, depending on bad state. Training offers only reading the spell book and
		// closing, and any other position leaves the list empty.
		switch (_call_pos) {
		case 酒場:
			if (_p.getJob().isIdent()&&_p.getBadState().canAction()) {
				add(new IdentItem(_p));
				if (4 < _p.getLV()) {
					add(new InspectItem(_p));
				}
			}
			add(new Equip(_p));
			add(new TradeItem(_p));
			add(new DropItem(_p));
			add(new CollectGold(_p));
			add(new ReadSpellBook(_p));
			add(new CloseState());
			break;
		case 訓練場:
			add(new ReadSpellBook(_p));
			add(new CloseState());
			break;

		case キャンプ:
			if(_p.getBadState().canCastMagic()){
				add(new CastSpell(_p));
			}
			if (_p.getJob().isIdent()&&_p.getBadState().canAction()) {
				add(new IdentItem(_p));
				if (4 < _p.getLV()) {
					add(new InspectItem(_p));
				}
			}
			add(new Equip(_p));
			if(_p.getBadState().canAction()){
				add(new UseItem(_p));
			}
			add(new TradeItem(_p));
			add(new DropItem(_p));
			add(new CollectGold(_p));
			add(new ReadSpellBook(_p));

			add(new CloseState());
			break;
		default:
			break;
		}
		// The selection resets after every rebuild.
		setInitListIndex();
	}
}
