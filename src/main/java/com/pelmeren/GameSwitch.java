/*
 * Holds the game's global state in static fields: twenty event switches, monster and item
 * counters, play time, deepest floor, clear flag, and display and key settings. setInit resets
 * that state for a load and then applies a semicolon-separated settings string through
 * setTextData. getTextData writes the same string back, also carrying the wait type from
 * MessageBox and the monster and item lists from Chronicle. Play time is kept as stored seconds
 * plus the seconds since _start_time.
 */
package com.pelmeren;

import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

public class GameSwitch {
	
	private static final boolean _Free = true;
	/**
	 * Twenty flags indexed by event number; any index outside 0..19 throws in isOn, on, off and
	 * setSwitch.
	 */
	private static int[] _EventSwitch = new int[20];
	private static String _IndependentTraining = "";
	
	private static int _MonsterCount = 0;
	private static int _ItemCount = 0;

	private static int _start_time = 0;
	private static int _play_time = 0;
	
	private static int _MaxFloor = 1;
	private static int _GameClear = 0;
	
	private static int _Vibrate = 0;
	
	private static int _KeyLandscapeLayout = 0;
	private static int _KeyPortraitLayout = 0;
	
	private static int _OrientationHold = 0;
	
	private static String _TextData = "";
	private static String _IndependentTrainingResult;
	
	//游戏时间
	public static StringBuffer getPlayTimeString(){
		StringBuffer s = new StringBuffer();
		long t = getPlayTimeSecond();
		s.append(StringFunc.padSpaceRight(Main.getRes(R.string.ii_pri),8,Main.getRes(R.string.spell_message_5)) 
				+ StringFunc.padSpaceLeft(String.valueOf(t / 3600), 2, "0") + ":"
				+ StringFunc.padSpaceLeft(String.valueOf((t % 3600) / 60), 2, "0")
				);
		return s;
	}
	
	//游戏时间
	public static int getPlayTimeSecond(){
		return _play_time + ((int)(System.currentTimeMillis() / 1000) - _start_time);
	}
	
	public static String getItemCountString(){
		return StringFunc.padSpaceRight(Main.getRes(R.string.oops),8,Main.getRes(R.string.spell_message_5)) + _ItemCount;
	}
	
	public static String getMonsterCountString(){
		return StringFunc.padSpaceRight(Main.getRes(R.string.Ouch),8,Main.getRes(R.string.spell_message_5)) + _MonsterCount;
	}
	
	public static int getItemCount(){
		return _ItemCount;
	}
	
	public static boolean getFree(){
		return _Free;
	}
	
	public static void setVibrate(int v){
		_Vibrate = v;
	}
	
	public static boolean getVibrate(){
		return _Vibrate == 1;
	}
	
	public static int getOrientationHold(){
		return _OrientationHold;
	}
	
	public static void setOrientationHold(int value){
		_OrientationHold = value;
	}
	
	public static int getKeyPortraitLayout(){
		return _KeyPortraitLayout;
	}
	
	public static void setKeyPortraitLayout(int value){
		_KeyPortraitLayout = value;
	}
	
	public static int getKeyLandscapeLayout(){
		return _KeyLandscapeLayout;
	}
	
	public static void setKeyLandscapeLayout(int value){
		_KeyLandscapeLayout = value;
	}
	
	public static int getMonsterCount(){
		return _MonsterCount;
	}
	
	public static void addItemCount(int value){
		_ItemCount += value;
		// Caps the count at 99999999; a negative value lowers the count with no floor.
		if(99999999 < _ItemCount) _ItemCount = 99999999;
	}
	
	public static void addMonsterCount(int value){
		_MonsterCount += value;
		if(99999999 < _MonsterCount) _MonsterCount = 99999999;
	}
	
	/**
	 * Defaults are set first, then setTextData overrides any keys present in td. Chronicle is
	 * cleared beforehand, so the lists come only from td. The start time is reset, so elapsed time
	 * counts from this call.
	 */
	public static void setInit(int m, int i, int t, String it, String td){
		_MonsterCount = m;
		_ItemCount = i;
		resetStartTime();
		_play_time = t;
		_IndependentTraining = it;
		_TextData = td;
		_MaxFloor = 1;
		_KeyPortraitLayout = 3;
		_GameClear = 0;
		_OrientationHold = 0;
		Chronicle.clearData();
		setTextData(_TextData);
	}
	
	public static void resetStartTime(){
		_start_time = (int)(System.currentTimeMillis() / 1000);
	}
	
	/**
	 * Adds the seconds since _start_time to _play_time without moving _start_time, so
	 * getPlayTimeSecond and later calls count that interval again until resetStartTime runs.
	 */
	public static void updatePlayTime(){
		_play_time += (int)(System.currentTimeMillis() / 1000) - _start_time;
	}
	
	public static void clearplay_time(){
		_play_time = 0;
	}
	
	public static boolean isOn(int value){
		return _EventSwitch[value] == 1 ? true : false;
	}
	
	public static void on(int value){
		_EventSwitch[value] = 1;
	}
	
	public static void off(int value){
		_EventSwitch[value] = 0;
	}
	
	/**
	 * Returns the field itself, so writes through the array change the switches directly.
	 */
	public static int[] getSwitch(){
		return _EventSwitch;
	}
	
	public static void setSwitch(int value, int index){
		_EventSwitch[index] = value;
	}
	
	public static String getIndependentTraining(){
		return _IndependentTraining;
	}
	
	public static void setIndependentTraining(String value){
		_IndependentTraining = value;
	}
	
	public static void setIndependentTrainingResult(String value){
		_IndependentTrainingResult = value;
	}

	public static String getIndependentTrainingResult(){
		return _IndependentTrainingResult;
	}	
	
	public static void setSwitchText(String value){
		// One decimal digit per character, starting at index 0; a shorter string leaves the later
		// switches unchanged, and a string longer than 20 characters throws.
		for(int i=0; i<value.length(); i++){
			_EventSwitch[i] = Integer.parseInt(value.substring(i, i+1));
		}
	}
	
	public static void clearSwitchText(){
		for(int i=0; i<_EventSwitch.length; i++){
			_EventSwitch[i] = 0;
		}
	}
	
	/**
	 * All 20 switches are written as digits. For example, switches 0 and 2 on give
	 * "10100000000000000000", which setSwitchText reads back.
	 */
	public static String getSwitchText(){
		StringBuffer _result = new StringBuffer();
		for(int i=0; i<_EventSwitch.length; i++){
			_result.append(_EventSwitch[i]);
		}
		return _result.toString();
	}
	
	public static int getMaxFloor(){
		return _MaxFloor;
	}
	
	public static void clearMaxFloor(){
		_MaxFloor = 1;
	}
	
	public static void setMaxFloor(int floor){
		// Only raises the value, so it holds the deepest floor reached.
		if(_MaxFloor < floor) _MaxFloor = floor;
	}
	
	public static void setGameClear(int GameClear){
		_GameClear = GameClear;
	}
	
	public static int getGameClear(){
		return _GameClear;
	}
	
	/**
	 * Builds KEY=value; pairs in the form setTextData parses; an unset training result is written
	 * as the text null and read back as that text.
	 */
	public static String getTextData(){
		String s = "MAX_FLOOR=" + _MaxFloor + ";";
		String s1 = "WAIT_TYPE=" + MessageBox.getWaitType() + ";";
		String s2 = "T_RESULT=" + _IndependentTrainingResult + ";";
		String s3 = "GAME_CLEAR=" + _GameClear + ";";
		String s4 = "VIBRATE=" + _Vibrate + ";";
		String s5 = "KEY_LAYOUT=" + _KeyLandscapeLayout + ";";
		String s6 = "KEY_LAYOUT_P=" + _KeyPortraitLayout + ";";
		String s7 = "ORIENTATION_HOLD=" + _OrientationHold + ";";
		String s8 = "MONSTER_LIST=" + Chronicle.getMonsterList() + ";";
		String s9 = "ITEM_LIST=" + Chronicle.getItemList() + ";";
		return s + s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9;
	}
	
	public static void setTextData(String TextData){
		// Splits on a literal ';' and then '='; unknown keys are skipped. A pair with no value,
		// such as "VIBRATE=", throws on d[1], and a value containing a second '=' keeps only the
		// text before it.
		String[] st = TextData.split("\\Q;\\E");
		for(String s : st){
			if(0 < s.length()){
				String[] d = s.split("\\Q=\\E");
				if(d[0].equals("MAX_FLOOR")){
					_MaxFloor = Integer.parseInt(d[1].toString());
				}else if(d[0].equals("WAIT_TYPE")){
					MessageBox.setWaitType(Integer.parseInt(d[1].toString()));
				}else if(d[0].equals("VIBRATE")){
					_Vibrate = Integer.parseInt(d[1].toString());
				}else if(d[0].equals("KEY_LAYOUT")){
					_KeyLandscapeLayout = Integer.parseInt(d[1].toString());
				}else if(d[0].equals("KEY_LAYOUT_P")){
					_KeyPortraitLayout = Integer.parseInt(d[1].toString());
				}else if(d[0].equals("ORIENTATION_HOLD")){
					_OrientationHold = Integer.parseInt(d[1].toString());
				}else if(d[0].equals("GAME_CLEAR")){
					_GameClear = Integer.parseInt(d[1].toString());
				}else if(d[0].equals("T_RESULT")){
					_IndependentTrainingResult = d[1].toString();
				}else if(d[0].equals("MONSTER_LIST")){
					Chronicle.setMonsterList(d[1].toString());
				}else if(d[0].equals("ITEM_LIST")){
					Chronicle.setItemList(d[1].toString());
				}
			}
		}
	}
	
}
