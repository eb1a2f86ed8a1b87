/*
 * Loads map events from the event.dat asset and runs those that fit the party's trigger, location
 * and turn flag. loadData appends one EventData per line to the shared list. EventAction filters
 * that list for a trigger, then runs the matched contents as a chain, each execute returning the
 * index of the next entry. Callers read getCancelMove, getEncountMonsterID and getReturnCastl
 * after EventAction, and these hold results of the latest run only. The room guard methods change
 * guard contents' DataId in the full list, which decides whether getRoomGuarderEvent finds them
 * later.
 */
package com.pelmeren.event;

import android.content.Context;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class EventList
	{
		/// <summary>
		/// イベント項目のデータ
		/// </summary>
		public enum KIND_TYPE{
			アイテムを得る,
			アイテムを失う,
			階段,
			メッセージ表示,
			文字入力,
			YESNO入力,
			テレポート,
			トラップ,
			アイテム条件分岐,
			スイッチ条件分岐,
			スイッチON,
			スイッチOFF,
			スイッチ切り替え,
			モンスターとの戦闘,
			NPC出現,
			城へ戻る,
			移動キャンセル,
			HP回復,
			ステータス回復,
			なにもしない,
			ジャンプ,
			ターンテーブル,
			カギの架かったドア,
			ステータス判定,
			ランダムで年をとる,
			ルームガーダー,
		}
		
		
		/**
		 * Created when the class loads; the private constructor leaves getInstance as the only way
		 * to reach it.
		 */
		private static EventList _Event = new EventList();
		/**
		 * イベント全データ
		 */
		private ArrayList<EventData> _AllEventList = new ArrayList<EventData>();
		/**
		 * 実行するイベント
		 * Locateが合っている項目だけが来る
		 */
		private ArrayList<EventData> _NowEventList = null;
		/**
		 * True if any content run by the latest EventAction asked to cancel the move.
		 */
		private boolean _CancelMove =  false;
		/**
		 * Monster to meet after the latest EventAction; 0 means none, and a later nonzero value
		 * from the chain replaces an earlier one.
		 */
		private int _EncountMonsterID = 0;
		/**
		 * Return-to-castle flag of the last content executed by EventAction.
		 */
		private boolean _blnReturnCastl = false;
		

		private EventList(){}
			
		public static EventList getInstance(){
				return _Event;
			}
		
		/**
		 * イベント動作
		 * @param nowParty
		 * @param EventCase
		 * @param blnEvent
		 * @param blnTurn
		 */
		public void EventAction(PlayerParty nowParty,EVENT_CASE EventCase,boolean blnEvent,boolean blnTurn){
			/*----- 内容作成 -----*/
			_blnReturnCastl = false;
			// Results are reset on every call so values from an earlier run don't carry into this
			// one.
			_CancelMove = false;
			_EncountMonsterID = 0;
			if(_AllEventList != null){
				// A fresh list each call, keeping file order, of only the events whose isAction
				// accepts this trigger, the party's location and the turn flag.
				_NowEventList = new ArrayList<EventData>();
				for(EventData e :_AllEventList){
					if(e.isAction(EventCase, nowParty.locate, blnTurn)) _NowEventList.add(e);
					
				}
				/*----- 実行 ----*/
				if(_NowEventList.size() == 0){
					// 実行する項目が無いとき
					if(EventCase == EVENT_CASE.移動後 ){
						// 特殊イベント実行
						Special(nowParty);
					}
					// With nothing matched no content runs, and the special check happens only for
					// the after-move trigger.
					return;
				}
				// The chain starts at the first matched entry and ends once a returned index
				// reaches the list size; with contents of ids 0 and 1 that return getId() + 1,
				// entries 0 and 1 run and the loop stops at 2.
				int intNumber  = 0;
				do 
				{
					IEventContent cnt = _NowEventList.get(intNumber).getContent();
					intNumber = cnt.execute(nowParty);
					// Overwritten each step, so only the last content run decides this result.
					_blnReturnCastl = cnt.isReturnCastl();	//城へ戻る判定
					if(cnt.getEncountMonsterID() != 0){
						//イベントで遭遇モンスターIDが設定された場合
						_EncountMonsterID = cnt.getEncountMonsterID();
					}
					// Once true it stays true for the rest of this run.
					_CancelMove = (_CancelMove ||cnt.isCancelMove());	//移動キャンセル状態を上げる
				}  while ((intNumber < _NowEventList.size()));
				
			}
		}
		
		/**
		 * 移動キャンセル判定
		 * @return
		 */
		public boolean getCancelMove(){ return _CancelMove;}
		/**
		 * 遭遇するモンスターIDを取得する
		 * @return
		 */
		public int getEncountMonsterID(){ return _EncountMonsterID;  }
		/**
		 * 城へ戻る
		 * @return
		 */
		public boolean getReturnCastl() {return _blnReturnCastl;}
		
		
		/**
		 * Level-drain check for floors 8 and 9, reached from EventAction only when no event
		 * matched after moving; it shows messages and may set the encounter ID.
		 */
		private int Special(PlayerParty nowParty){
			/*---- ドレイン ----*/
			if(nowParty.locate.Floor == 9 || nowParty.locate.Floor == 8){
				// ９，８階の時
				int intTime = (int)(System.currentTimeMillis() / 1000);
				int intmin = intTime % 60; //秒取得として使う
				// Goes on only when the clock's seconds are exactly 0, and then only when
				// Dice.getValue(1, 256, 0) gives 1.
				if(intmin == 0){
					intmin = Dice.getValue(1	, 256	, 0)	;
					if(1 == intmin){
						// 襲撃判定
						MessageBox.ShowRes(R.string.lv_drain);
						// A no answer leaves _EncountMonsterID at the 0 EventAction set.
						if(YesNoBox.Show(Main.getRes(R.string.critical_hit))){
							MessageBox.ShowRes(R.string.no_damage);
							if(1 == Dice.getValue(1, 2, 0)){
								_EncountMonsterID = 400;
							}else{
								_EncountMonsterID = 401;
							}
						}
					}
				}
			}
			return 0;
		}
		
		/**
		 * ルームガーダーのイベント存在判定 ( 魔術系がかかってるならイベント無効ので判定 )
		 * @return
		 */
		public boolean existRoomGuarderEvent(PlayerParty nowParty)
			{
				EventData e = getRoomGuarderEvent(nowParty);
				return e != null;
			}
		
		/**
		 * ルームガーダーの呪印を無効にする
		 */
		public void setRoomGuarderEventOff(PlayerParty nowParty){
			EventData e = getRoomGuarderEvent(nowParty);
			if(e != null){
				// getRoomGuarderEvent accepts only DataId 1, so 0 stops this guard from being
				// found.
				e.getContent().setDataId(0);
			}
		}
		
		
		/**
		 *  ルームガーダーの呪印をランダムで戻す
		 */
		public void setRoomGuarderEventRandomOn(){
			for(EventData e :_AllEventList){
				//ルームガーダーイベントを設定
				if(e.getContent().getKind() == KIND_TYPE.ルームガーダー){
					// Walks the whole list, not just the current location; only guards whose roll
					// comes out as 1 become findable again.
					e.getContent().setDataId(Dice.getValue(1, 2, -1));
				}
			}
		}
		
		/**
		 * Returns the first event in file order that fires on the after-move trigger at the
		 * party's location with the turn flag set, is a room guard and has DataId 1, or null.
		 */
		private EventData getRoomGuarderEvent(PlayerParty nowParty)
			{
				for (EventData item : _AllEventList)
					{
						if(item.isAction(EVENT_CASE.移動後,nowParty.locate, true)){ // 侵入後アクション
							if((item.getContent().getKind() == KIND_TYPE.ルームガーダー && item.getContent().getDataId() == 1)){
								return item;
							}
						}
					}
				
				return null;
			}
		
		/**
		 * Appends rather than replaces, so a second call adds every line again.
		 */
		public void loadData(Context c){
			// An IOException ends loading quietly, leaving the lines read so far in the list.
			try {
					BufferedReader in = null;
					InputStream fs;
					String FileName = "event.dat";
					fs = c.getAssets().open(FileName);
					in = new BufferedReader(new InputStreamReader(fs,"Shift_JIS"));
					String readString;
					while( ( readString = in.readLine() ) != null ){
							// \Q,\E quotes the comma so the split is on a literal comma;
							// String.split drops trailing empty columns.
							String [] columns  = readString.split("\\Q,\\E");
							EventData newEvent = new EventData(columns);
							_AllEventList.add(newEvent);
					}
					in.close();
				}
		    catch (IOException e)
		    	{
		    	}
		    
		}
				
		
		
			
	}
