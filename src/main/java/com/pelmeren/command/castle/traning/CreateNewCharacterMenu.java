/*
 * Steps a new character through four stages held in intType: alignment, race, bonus-point
 * allocation and class. Enter moves to the next stage, and right and left move bonus points
 * between the pool and the selected stat. Cancel during allocation resets the stats to the race
 * values with a freshly rolled pool. In the class stage a confirmed character is set up and added
 * to all members, and either answer then closes this window and reopens the training menu.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.job.JobList;
import com.pelmeren.job.R;
import com.pelmeren.race.IRace;
import com.pelmeren.race.RaceList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class CreateNewCharacterMenu extends CommandList
{
	final int MAX_PARAMETER=19-1;//6*3

	/**
	 * Base positions for the class list and the points text, which setOrientationLocation scales
	 * into the fields below.
	 */
	final int __job_left=170;
	final int __job_top=20;

	final int __BPoint_Left=50;
	final int __BPoint_Top=160;

	private int _job_left;
	private int _job_top;
	private int _BPoint_Left;
	private int _BPoint_Top;
	private Player _NewCharacter;
	private IRace _NewRace;
	private String _NewAtri;
	private String _NewName;
	/**
	 * Current stage, one of the TYPE_ constants; show resets it to TYPE_ALLI.
	 */
	private int intType=1;

	private final int TYPE_ALLI=1;
	private final int TYPE_RACE=2;
	private final int TYPE_BOUNS=3;
	private final int TYPE_JOB=4;

	// 残りボーナスポイント数
	private int intNowPoint=0;
	/**
	 * Points rolled for this character; intNowPoint can climb back up to this value but never past
	 * it.
	 */
	private int intDefPoint=0;
	/**
	 * Classes the character qualifies for with its current stats. The list is refreshed after
	 * every point change so the names drawn beside the stats stay current.
	 */
	private ArrayList<ICommand>newJobList=new ArrayList<ICommand>();

	public CreateNewCharacterMenu(){
		_key=COMMAND_KEY.CreateNewCharacter;
	}

	/// <summary>
	/// 初期化
	/// </summary>
	public void init(){
		super.init();
	}

	protected void setOrientationLocation(){
		super.setOrientationLocation();

		// e.g. with a height ratio of 2 and a frame top of 10, the class list starts at 10 + 40 =
		// 50.
		_job_top=_frame.top+(int)(_RaitoHeight*__job_top);
		_BPoint_Top=_frame.top+(int)(_RaitoHeight*__BPoint_Top);

		_job_left=_LeftOrigin+(int)(_RaitoWidth*__job_left);
		_BPoint_Left=_LeftOrigin+(int)(_RaitoWidth*__BPoint_Left);
	}

	public void keyEnter(){
		switch(intType){
		case TYPE_ALLI:
			intType=TYPE_RACE;
			// The alignment text is kept, and the cursor is reset because the race list shown next
			// starts from its first entry.
			_NewAtri=_List.get(_ListIndex).getCommandText();
			_ListIndex=0;
			setRace();
			break;
		case TYPE_RACE:
			intType=TYPE_BOUNS;
			// Race IDs are taken as list index plus one, so the race list order must match the
			// IDs; e.g. the first entry gives race 1.
			_NewRace=RaceList.getNewRace(_ListIndex+1);
			_NewCharacter=Player.createNewPlayer(_NewName,_ListIndex+1,_NewAtri);
			_NewCharacter.setRace(_NewRace);
			_NewCharacter.setAtri(AlignmentList.getNewAtri(_NewAtri));
			// Stats start at the race's values, and the bonus stage measures every change against
			// these.
			_NewCharacter.getParameterList().setAll(_NewRace.getParameter());
			_ListIndex=0;
			setPoint();
			setJob();
			break;
		case TYPE_BOUNS:
			// The class stage opens only when every point is spent and at least one class is open;
			// otherwise Enter does nothing.
			if (intNowPoint == 0){//ボーナスポイントが無くなったら
				if(newJobList.size()>0){
					intType=TYPE_JOB;
					setPoint();
					setJob();
					_ListIndex=0;
					// From here the list holds class names, so _ListIndex selects a class in the
					// next stage.
					_List=newJobList;
				}
			}
			break;
		case TYPE_JOB:
			// The job is set before the confirmation so that its name appears in the summary.
			_NewCharacter.setJob(JobList.getNewInstance(_List.get(_ListIndex).getCommandText()));
			if (YesNoBox.Show(Main.getRes(R.string.item_list) + _NewCharacter.getName()
					+ "|" + 
					Main.getRes(R.string.cast_spell)
					+ _NewCharacter.getAlignment().getName() + "|" + 
					Main.getRes(R.string.not_spell_in_camp)					+ _NewCharacter.getRace().getName() + "|"
					+ 
					Main.getRes(R.string.spell_void)
					+ _NewCharacter.getJob().getName() + "|" + 
					Main.getRes(R.string.no_drop_item))) {
				_NewCharacter.SettingNewCharacter();
				AllMember members=AllMember.getInctance();
				members.Add(_NewCharacter);
				MessageBox.Show(_NewCharacter.getName() + 
						Main.getRes(R.string.droped));
			} else {
				// On "no" the unfinished character is dropped, and the next pass through show
				// starts over.
				_NewCharacter = null;
				_NewRace = null;
			} 
			// Either answer leaves this window for the training menu.
			setVisible(false);
			MainWindow.hideWindow();
			MainWindow.showWindow(COMMAND_KEY.TRANING);
			break;
		}
	}

	public void show(){
		super.show();
		initBonusPoint();
		// _Text is read as the name before setAtri replaces it with the alignment prompt, so these
		// two steps must stay in this order.
		_NewName=_Text;
		intType = TYPE_ALLI;
		_NewAtri = "";
		setAtri();
		draw();
	}

	/**
	 * Cancel acts only in the bonus stage. It rolls a new pool rather than restoring the old
	 * total.
	 */
	public void keyCancel(){
		switch(intType){
		case TYPE_BOUNS:
			initBonusPoint();
			_NewCharacter.getParameterList().setAll(_NewRace.getParameter());
			setPoint();
			setJob();
			_ListIndex=0;
			draw();
			break;
		}
	}

	/// <summary>
	/// 最大ボーナスポイント数の設定
	/// </summary>
	private void initBonusPoint(){
		// Math.random gives 5 to 9, a 1 on 1d5 adds 10, and a 1 on 1d20 adds 5. Totals therefore
		// run from 5 to 29, e.g. 7 + 10 = 17.
		intDefPoint =(int) (5 * Math.random()) + 5;
		// 1d5 ==1 のとき　ボーナスポイントに10を足す
		if (Dice.getValue(1, 5, 0) == 1) {
			intDefPoint += 10;
		} 
		// 1d20 ==1 のとき　ボーナスポイントに5を足す
		if (Dice.getValue(1, 20, 0) == 1) {
			intDefPoint += 5;
		} 
		intNowPoint = intDefPoint;
	}

	public void keyRight(){
		if ((intType == TYPE_BOUNS) && (0 < intNowPoint)) {							//ボーナスポイント割り振りの時
			// A stat can rise at most 10 above its race value, so a race value of 8 caps at 18. At
			// the cap no point is spent, but the screen still refreshes.
			if (_NewCharacter.getParameterList().get(_ListIndex).getValue() < (_NewCharacter.getRace().getParameter().get(_ListIndex).getValue() + 10)) {
				_NewCharacter.getParameterList().get(_ListIndex).inc();
				intNowPoint--;														//ボーナスポイント減少
			} 
			setPoint();
			setJob();
			draw();
		} 
	}

	public void keyLeft(){
		if(intType == TYPE_BOUNS && intNowPoint<intDefPoint){							//ボーナスポイント割り振りの時
			// A stat cannot drop below its race value, so only points already spent can come back
			// to the pool.
			if (_NewCharacter.getRace().getParameter().get(_ListIndex).getValue() <
					_NewCharacter.getParameterList().get(_ListIndex).getValue()) {
				_NewCharacter.getParameterList().get(_ListIndex).dec();
				intNowPoint++;														//ボーナスポイント増加
			} 

			setPoint();
			setJob();
			draw();
		} 
	}

	public void draw(){
		super.draw();
		if(_IsVisible){
			switch(intType){
			case TYPE_BOUNS:
				super.draw();
				drawJobList();
				drawPoint();
				break;
			}
		}

	}

	private void drawPoint(){
		_Canvas.drawText(Main.getRes(R.string.cursed)+intNowPoint,_BPoint_Left,_BPoint_Top,_PaintDraw);
	}

	private void drawJobList(){
		// Classes are paged by MAX_COUNT and drawn from two rows below the class list's top, one
		// command height apart.
		int StartIndex=_PageIndex*MAX_COUNT;
		int intCount=0;
		for(int i=StartIndex;i<newJobList.size();i++){
			_Canvas.drawText(newJobList.get(i).getCommandText(),
					_job_left,_job_top+_command.bottom*(intCount+2),_PaintDraw);
			
			intCount++;
			// The check runs after the increment, so up to MAX_COUNT + 1 names are drawn per page.
			if(MAX_COUNT<intCount)break;
		}

	}
	
	private void setPoint(){
		// The cursor is saved and put back around the clear and rebuild, so the selected stat
		// stays selected after each change.
		int intIndex=_ListIndex;
		ArrayList<String> newList = _NewCharacter.getParameterList().getString();
		clear();
		for( String s : newList){
			add(new Empty(s,0));
		}
		_ListIndex=intIndex;
	}

	/// <summary>
	/// 性格リスト作成
	/// </summary>
	private void setAtri(){
		// Three alignment entries, with IDs 0 to 2.
		_Text = Main.getRes(R.string.not_equipped_item);
		clear();
		add(new Empty(Main.getRes(R.string.luk_up),0));
		add(new Empty(Main.getRes(R.string.int_no),1));
		add(new Empty(Main.getRes(R.string.str_no),2));
		setCurrListindex();
	}

	private void setRace(){
		_Text=Main.getRes(R.string.special_power_use_ok);
		clear();
		for( IRace r : RaceList.getInstance()){
			add(new Empty(r.getName(),r.getID()));
		}
		setCurrListindex();
	}

	private void setJob(){
		// The returned list replaces the old one outright.
		newJobList = JobList.getInstance().getClassChangeList(_NewCharacter);
	}
}
