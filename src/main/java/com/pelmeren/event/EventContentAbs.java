/*
 * Base class for event steps. setEventContent fills the shared fields from one CSV record,
 * subclasses implement execute, and the runner reads back the flags that execute sets. Every
 * subclass shown returns Id + 1 from execute. cancelMove, encountMonsterID and returnCastl are
 * outputs that this class never clears by itself, so a reused instance keeps its last values until
 * a setter or subclass changes them.
 */
package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

import java.util.Locale;

/**
 * イベントコンテント抽象クラス
 */
public abstract class EventContentAbs implements IEventContent{
	/**
	 * Kind and Key are not read from the record. They stay null until setKind and setKey are
	 * called.
	 */
	protected EventList.KIND_TYPE Kind ;
	protected TARGET_TYPE   Target;
	protected DATA_TYPE Data;
	protected String Key;
	protected int Id ;
	protected int DataId ;
	protected String Message;
	private String MessageEn;
	protected int State ;
	protected String JudgeString ;
	protected int TrueID ;
	protected int FalseID ;
	protected Locate locate ;
	/**
	 * General-purpose integers whose meaning depends on the subclass, such as a switch number or
	 * dice parameters.
	 */
	protected int Da ;
	protected int Db ;
	protected int Dc ;
	protected boolean cancelMove = false ;
	protected int encountMonsterID = 0 ;
	protected boolean returnCastl = false ;
	public EventContentAbs(){}
	public EventContentAbs(String[] e){
		setEventContent(e);
	}

	@Override
	public void setEventContent(String[] e) {
		// Reads columns 10 and 12 to 27. Column 11 names the subclass, and columns 0 to 9 and 28
		// are read by EventData. A non-numeric value in any integer column throws
		// NumberFormatException.
		Id   = Integer.parseInt(e[10]);
		try {
			// An unknown or missing target name falls back to 全キャラクター instead of failing.
			Target = TARGET_TYPE.valueOf(e[12]);
		} catch (Exception e1) {
			Target = TARGET_TYPE.全キャラクター;
		}
		// Unlike Target, an unknown data type name throws IllegalArgumentException.
		Data = DATA_TYPE.valueOf(e[13]);
		DataId  = Integer.parseInt(e[14]);
		Message = e[15];
		State = Integer.parseInt(e[16]);
		JudgeString = e[17];
		TrueID = Integer.parseInt(e[18]);
		FalseID = Integer.parseInt(e[19]);
		locate = new Locate(Integer.parseInt(e[20]), Integer.parseInt(e[21]),
				Integer.parseInt(e[22]), Integer.parseInt(e[23]));
		Da = Integer.parseInt(e[24]);
		Db = Integer.parseInt(e[25]);
		Dc = Integer.parseInt(e[26]);
		// Column 27 holds the English message, so the record needs at least 28 columns.
		MessageEn = e[27];
	}

	@Override
	public String getKey() {
		return Key;
	}

	@Override
	public void setKey(String key) {
		this.Key = key;
	}

	@Override
	public int getId() {
		return Id;
	}

	@Override
	public void setId(int id) {
		Id = id;
	}

	@Override
	public EventList.KIND_TYPE getKind() {
		return Kind;
	}

	@Override
	public void setKind(EventList.KIND_TYPE kind) {
		Kind = kind;
	}

	@Override
	public TARGET_TYPE getTarget() {
		return Target;
	}

	@Override
	public void setTarget(TARGET_TYPE target) {
		Target = target;
	}

	@Override
	public DATA_TYPE getData() {
		return Data;
	}

	@Override
	public void setData(DATA_TYPE data) {
		Data = data;
	}

	@Override
	public int getDataId() {
		return DataId;
	}

	@Override
	public void setDataId(int dataId) {
		DataId = dataId;
	}

	@Override
	public String getMessage() {
		// Only a default locale equal to ja_JP picks the Japanese text. Plain ja, or any other
		// locale, gets MessageEn.
		if (Locale.JAPAN.equals(Locale.getDefault())){
			return Message;
		}
		return MessageEn;
	}

	/**
	 * Changes only the Japanese text, so outside ja_JP getMessage still returns the English one.
	 */
	@Override
	public void setMessage(String message) {
		Message = message;
	}

	@Override
	public int getState() {
		return State;
	}

	@Override
	public void setState(int state) {
		State = state;
	}

	@Override
	public String getJudgeString() {
		return JudgeString;
	}

	@Override
	public void setJudgeString(String judgeString) {
		JudgeString = judgeString;
	}

	@Override
	public int getTrueID() {
		return TrueID;
	}

	@Override
	public void setTrueID(int trueID) {
		TrueID = trueID;
	}

	@Override
	public int getFalseID() {
		return FalseID;
	}

	@Override
	public void setFalseID(int falseID) {
		FalseID = falseID;
	}

	@Override
	public Locate getLocate() {
		return locate;
	}

	@Override
	public void setLocate(Locate locate) {
		this.locate = locate;
	}

	@Override
	public abstract int execute(PlayerParty nowParty);

	@Override
	public int getDa() {
		return Da;
	}

	@Override
	public void setDa(int da) {
		Da = da;
	}

	@Override
	public int getDb() {
		return Db;
	}

	@Override
	public void setDc(int dc) {
		Dc = dc;
	}

	@Override
	public int getDc() {
		return Dc;
	}

	@Override
	public void setDb(int db) {
		Db = db;
	}
	@Override
	public boolean isCancelMove() {
		return cancelMove;
	}
	@Override
	public void setCancelMove(boolean cancelMove) {
		this.cancelMove = cancelMove;
	}
	@Override
	public int getEncountMonsterID() {
		return encountMonsterID;
	}
	@Override
	public void setEncountMonsterID(int encountMonsterID) {
		this.encountMonsterID = encountMonsterID;
	}
	@Override
	public boolean isReturnCastl() {
		return returnCastl;
	}
	@Override
	public void setReturnCastl(boolean blnReturnCastl) {
		this.returnCastl = blnReturnCastl;
	}
}
