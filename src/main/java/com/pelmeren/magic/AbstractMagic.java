/*
 * Base for every spell: setData fills the fields from one split data line, the getters expose
 * them, and subclasses implement the two-argument execute, writing their text into _Message for
 * getMessage to return. The no-argument execute does nothing and getCommandResult returns null, so
 * effects run only through execute(caster, targets).
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.party.AbstractParty;

import java.util.Locale;

public abstract class AbstractMagic implements IMagic {

	protected int _ID, _ClassID, _LV, _No, _Range, _Da, _Db, _Dc, _Atri, _Type, _Target;

	protected String _Name, _Comment;
	protected Boolean _IsBattle, _IsCamp;

	protected StringBuilder _Message = new StringBuilder();

	@Override
	public void setData(String[] MagicData) {
		_ID = Integer.parseInt(MagicData[0]);
		_Name = MagicData[1];
		_ClassID = Integer.parseInt(MagicData[2]);
		_LV = Integer.parseInt(MagicData[3]);
		_No = Integer.parseInt(MagicData[4]);

		_Da = Integer.parseInt(MagicData[5]);
		_Db = Integer.parseInt(MagicData[6]);
		_Dc = Integer.parseInt(MagicData[7]);

		_Range = Integer.parseInt(MagicData[9]);

		_Atri = Integer.parseInt(MagicData[10]);
		_IsBattle = Boolean.parseBoolean(MagicData[11]);
		_IsCamp = Boolean.parseBoolean(MagicData[12]);

		_Target = Integer.parseInt(MagicData[13]);
		_Comment = MagicData[14];
	}

	@Override
	public String getCommandText() {
		return _Name;
	}

	@Override
	public int getID() {
		return _ID;
	}

	@Override
	public final void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public String getMagicClassLV() {
		// Class 0 gives the Wiz prefix and any other class the Pri prefix, with a one-based level,
		// so _LV 2 gives Wiz-3.
		return _ClassID == 0 ? "Wiz-" + (_LV + 1) : "Pri-" + (_LV + 1);
	}

	@Override
	public StringBuilder getMessage() {
		return _Message;
	}

	@Override
	public Boolean isCamp() {
		return _IsCamp;
	}

	@Override
	public String getName() {
		return _Name;
	}

	@Override
	public int getClassID() {
		return _ClassID;
	}

	@Override
	public int getLV() {
		return _LV;
	}

	@Override
	public int getType() {
		return _Type;
	}

	@Override
	public int getRange() {
		return _Range;
	}

	@Override
	public Boolean IsBattle() {
		return _IsBattle;
	}

	@Override
	public int getAtri() {
		return _Atri;
	}

	@Override
	public int getTarget() {
		return _Target;
	}

	@Override
	public String getComment() {
		return Locale.JAPAN.equals(Locale.getDefault()) ? _Comment : "";
	}

	@Override
	abstract public void execute(ICharacter newCaster, AbstractParty<ICharacter> newTarget);
}
