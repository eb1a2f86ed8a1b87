/*
 * Models a player character: it loads every field from a database cursor row, and getSaveSQL
 * writes them back as one quoted SQL value tuple. Combat and dungeon checks (hit, damage, hit
 * count, running away, trap and treasure inspection) roll Dice against level, the parameter list,
 * the job and the equipped items. Level up, class change, spell learning and magic point growth
 * all share the Magic flag array and the 14-slot MagicPointList, where slots 0–6 are wizard spell
 * levels and 7–13 priest spell levels. After equipment changes setEquipEffect has to run so AC and
 * item effects match the item list.
 */
package com.pelmeren.character;

import android.database.Cursor;

import com.pelmeren.Dice;
import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.attribute.IAttribute;
import com.pelmeren.attribute.Physical;
import com.pelmeren.badstate.Ash;
import com.pelmeren.badstate.BadStateList;
import com.pelmeren.badstate.Empty;
import com.pelmeren.badstate.Lost;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.family.FamilyList;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.job.IJob;
import com.pelmeren.job.JobList;
import com.pelmeren.job.R;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.magic.IMagic;
import com.pelmeren.party.MParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.point.MagicPointList;
import com.pelmeren.race.IRace;
import com.pelmeren.race.RaceList;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;
import java.util.Locale;

public class Player extends CharacterBase implements IPlayer,ICommand {
	protected MagicPointList _mp =new MagicPointList();
	/**
	 * One flag per spell ID, grouped three per spell level: index = type * 21 + level * 3 + slot,
	 * with type 0 for wizard and 1 for priest; e.g. priest level 2, slot 1 is 21 + 6 + 1 = 28.
	 */
	public boolean[] Magic =new boolean[AllMagic.MAGIC_COUNT];

	protected int _CastSpellID;
	protected int _UseItemID;

	private Locate _Locate = new Locate();
	private HaveItemList _HaveItemList = new HaveItemList();

	/**
	 * Replaced by the item list's values on every setEquipEffect call, so a value set through
	 * setEnchant or setProtection lasts only until the next equipment refresh.
	 */
	private FamilyList _Enchant = new FamilyList();
	private FamilyList _Protection = new FamilyList();

	private Trap _inspectTrap;
	private Treasure _inspectTreasureType;

	private int _beforBattleSpellID = 0;
	private int _beforCampSpellID = 0;


	private IJob _job;
	private IRace _race;
	private IAlignment _Alignment;

	private int _Marks;
	private int _Rips;
	private int _Age;
	private int _Days;

	private int _InMaze;

	/**
	 * Bit flags that addSignet ORs in; bits 1 and 2 are drawn by getSignetString.
	 */
	private int _signet;

	public Player() {
	}

	/**
	 * Every column is looked up by name, so the query must supply all of them. The "magic" column
	 * needs at least Magic.length characters, because setMagicLearn reads one character per flag.
	 */
	public Player(Cursor c) {
		if (c.isNull(0)) {
			_ID = 0;
		} else {
			_ID = c.getInt(c.getColumnIndex("member_id"));
		}
		_Name = c.getString(c.getColumnIndex("member_name"));
		_hp = new HitPoint();
		_hp.setMax(c.getInt(c.getColumnIndex("max_hp")));
		_hp.setValue(c.getInt(c.getColumnIndex("hp")));
		String msg = c.getString(c.getColumnIndex("magic"));
		setMagicLearn(msg);
		int k;
		// Columns max_mpw_k and mpw_k fill wizard slots 0–6; the priest columns fill slots 7–13.
		for (k = 0; k < 7; k++) {
			_mp.get(k).setMax(c.getInt(c.getColumnIndex("max_mpw_" + k)));
			_mp.get(k).setValue(c.getInt(c.getColumnIndex("mpw_" + k)));
		}
		for (k = 0; k < 7; k++) {
			_mp.get(k + 7).setMax(c.getInt(c.getColumnIndex("max_mpp_" + k)));
			_mp.get(k + 7).setValue(c.getInt(c.getColumnIndex("mpp_" + k)));
		}
		_ParameterList.setAll(c.getInt(c.getColumnIndex("p_str")),
				c.getInt(c.getColumnIndex("p_int")),
				c.getInt(c.getColumnIndex("p_pie")),
				c.getInt(c.getColumnIndex("p_vit")),
				c.getInt(c.getColumnIndex("p_agi")),
				c.getInt(c.getColumnIndex("p_luk")));
		_LV = c.getInt(c.getColumnIndex("lv"));
		_EXP = c.getInt(c.getColumnIndex("exp"));
		_Gold = c.getInt(c.getColumnIndex("gold"));
		_job = JobList.getNewInstance(c.getInt(c.getColumnIndex("class_id")));
		_race = RaceList.getNewRace(c.getInt(c.getColumnIndex("race_id")));
		_Alignment = AlignmentList.getNewAtri(c.getInt(c.getColumnIndex("atri_id")));
		_AC = c.getInt(c.getColumnIndex("ac"));
		_WC = c.getInt(c.getColumnIndex("wc"));
		PartyPos = c.getInt(c.getColumnIndex("partypos"));
		PartyNo = c.getInt(c.getColumnIndex("partyno"));
		// a stored party number of 0 means the member is not in a party
		if (PartyNo == 0) {
			PartyPos = 0;
			PartyNo = -1;
		}
		_BadState = BadStateList.getState(c.getInt(c.getColumnIndex("state")));
		_Marks = c.getInt(c.getColumnIndex("marks"));
		_Rips = c.getInt(c.getColumnIndex("rips"));
		_Age = c.getInt(c.getColumnIndex("age"));
		_Days = c.getInt(c.getColumnIndex("days"));
		setInMaze(c.getInt(c.getColumnIndex("inmaze")));
		_HaveItemList = new HaveItemList();
		// Item IDs outside 0..AllItem.LastID are skipped, so a slot holding -1 stays empty instead
		// of adding an item.
		for (int j = 0; j < HaveItemList.MaxHaveCount; j++) {
			int newID = c.getInt(c.getColumnIndex("item_" + j));
			if (newID <= AllItem.LastID && -1 < newID) {
				_HaveItemList.AddHaveItem(newID,
						c.getInt(c.getColumnIndex("item_state_" + j)));
			}
		}
		// Recomputes _AC from the loaded items, overwriting the "ac" column read above, and
		// refreshes regeneration, defence, enchant and protection.
		setEquipEffect();
		_signet = c.getInt(c.getColumnIndex("signet"));
		_Locate.Position = c.getInt(c.getColumnIndex("maze_position"));
		_Locate.Floor = c.getInt(c.getColumnIndex("floor"));
		_Locate.X = c.getInt(c.getColumnIndex("x"));
		_Locate.Y = c.getInt(c.getColumnIndex("y"));
	}

	public int getNewMaxHP() {
		return _job.getNewMaxHP(_LV, _ParameterList.getVit().getValue());
	}

	@Override
	public int getNomalDamage() {
		int value;
		Item weapon = _HaveItemList.getEquipWeapon();
		if (weapon != null) {
			_Da = weapon.getDa();
			_Db = weapon.getDb();
			_Dc = weapon.getDc();
			value = Dice.getValue(_Da, _Db, _Dc);
		} else {
			value = _job.getUnarmedDamege(_ParameterList.getStr().getValue());
		}
		return value;
	}

	@Override
	public boolean isHit(int TargetAC) {
		boolean result = true;
		int intST = _HaveItemList.getST();
		// LV / 3 is integer division, so the threshold drops only once every three levels.
		int intTHACO = 50 - _LV / 3
				- getBounas(_ParameterList.getAgi().getValue() + intST)
				- TargetAC;
		int intHit = Dice.getValue(1, 100, 0);
		if (intHit != 100) {
			if (intHit < 3) {
				result = false;
			} else if (intTHACO >= intHit) {
				result = false;
			}
		}
		return result;
	}

	@Override
	public int getWC() {
		return _job.getWC(_LV);
	}

	@Override
	public int getHitCount() {
		int intHit = Dice.getValue(1, getWC(), 0);
		Item weapon = _HaveItemList.getEquipWeapon();
		if (weapon != null) {
			if (intHit < weapon.getWC()) {
				intHit = weapon.getWC();
			}
		}
		return intHit;
	}

	/**
	 * With at least one equipped item, AC is 10 minus the items' total, e.g. a total of 6 gives AC
	 * 4. With nothing equipped the job decides AC for the current level.
	 */
	public void setEquipEffect() {
		if (_HaveItemList.getEquipCount() > 0) {
			_AC = 10 - _HaveItemList.getTotalAC();
		} else {
			_AC = _job.getEquipEmptyAC(_LV);
		}
		_Regeneration = _HaveItemList.getRegeneration();
		_Defence = _HaveItemList.getDefence();
		_Enchant = _HaveItemList.getEnchant();
		_Protection = _HaveItemList.getProtection();
	}

	/**
	 * Known spells are kept, but level drops to 1 and parameters reset to the race base. Each
	 * magic point level's max and current value become the number of spells known in that level's
	 * three-spell group, so knowing two wizard level-1 spells gives slot 1 a max of 2.
	 */
	public void changeClass(String newJobName) {
		_LV = 1;
		_EXP = 0;
		_Age += 5;
		_job = JobList.getNewInstance(newJobName);
		_ParameterList.setAll(_race.getParameter());
		for (int i = 0; i < 7; i++) {
			int wmp = 0;
			int pmp = 0;
			for (int j = 0; j < 3; j++) {
				int intIndexW = i * 3 + j;
				int intIndexP = i * 3 + 21 + j;
				if (Magic[intIndexW]) {
					wmp++;
				}
				if (Magic[intIndexP]) {
					pmp++;
				}
			}
			_mp.get(i).setMax(wmp);
			_mp.get(i + 7).setMax(pmp);
			_mp.get(i).setValue(wmp);
			_mp.get(i + 7).setValue(pmp);
		}
		_mp.healFull();
		// Equipment is removed last so equipability is checked against the new job.
		TakeOffAllEquip();
	}

	public void TakeOffAllEquip() {
		// The order matters: unequip first, let the list re-check what this character may equip,
		// then recompute AC and effects from the result.
		_HaveItemList.takeOffAllEquip();
		_HaveItemList.setCanEquip(this);
		setEquipEffect();
	}

	/**
	 * @return the job
	 */
	public IJob getJob() {
		return _job;
	}

	/**
	 * @param newJob
	 *            the _job to set
	 */
	public void setJob(IJob newJob) {
		_job = newJob;
	}

	/**
	 * @return the race
	 */
	public IRace getRace() {
		return _race;
	}

	/**
	 * @param newRace
	 *            the _race to set
	 */
	public void setRace(IRace newRace) {
		_race = newRace;
	}

	/**
	 * @return the alignment
	 */
	public IAlignment getAlignment() {
		return _Alignment;
	}

	public void setAtri(IAlignment newAtri) {
		_Alignment = newAtri;
	}

	public boolean isLeardSpell() {
		for (int i = 0; i < Magic.length; i++) {
			if (Magic[i]) {
				return true;
			}
		}
		return false;
	}

	public boolean isLeardBattleSpell() {
		AllMagic m = AllMagic.getInstance();
		for (int i = 0; i < AllMagic.MAGIC_COUNT; i++) {
			if (Magic[i]) {
				if (m.get(i).IsBattle()) {
					return true;
				}
			}
		}
		return false;
	}

	public void paraUpRandom() {
		_ParameterList.upRandom(_Name);
	}

	public void TmpleCure() {
		// Both branches compare a roll bounded by VIT with a small roll, and failure happens when
		// the VIT roll is not above it. Higher VIT therefore makes failure rarer. A failed cure on
		// ashes adds Lost, and a failed cure on a dead character adds Ash; success calls
		// resarectDead.
		if (_BadState instanceof Ash) {
			if (Dice.getValue(1, _ParameterList.getVit().getValue(), 0) <= Dice
					.getValue(1, 3, 0)) {
				MessageBox.Show(_Name + Main.getRes(R.string.is_ok)
						+ Main.getRes(R.string.elf));
				addBadState(Lost.getInstance());
			} else {
				MessageBox.Show(_Name + Main.getRes(R.string.armor));
				resarectDead();
			}
		} else if (_BadState.isDead()) {
			if (Dice.getValue(1, _ParameterList.getVit().getValue(), 0) <= Dice
					.getValue(1, 3, 0)) {
				MessageBox.Show(_Name + Main.getRes(R.string.is_ok)
						+ Main.getRes(R.string.human));
				addBadState(Ash.getInstance());
			} else {
				MessageBox.Show(_Name + Main.getRes(R.string.armor));
				resarectDead();
			}
		} else {
			MessageBox.Show(_Name + Main.getRes(R.string.item));
			_BadState = Empty.getInstance();
			_hp.healFull();
		}
	}

	/**
	 * Unlike resarectDead, this leaves HP at 1; both count a rip and lower VIT by one.
	 */
	public void raiseDead() {
		_BadState = Empty.getInstance();
		_Rips++;
		_hp.setValue(1);
		_ParameterList.getVit().dec();

	}

	public void resarectDead() {
		_BadState = Empty.getInstance();
		_Rips++;
		_hp.healFull();
		_ParameterList.getVit().dec();
	}

	@Override
	public void LVUp() {
		while (IsLvUp()) {
			StringBuilder s = new StringBuilder(
					_Name + Main.getRes(R.string.event_item));
			incLV();
			int newMaxHp = getNewMaxHp();
			int upHp = newMaxHp - _hp.getMax();
			s.append(String.format(
					Main.getRes(R.string.expedition_departure), upHp));
			_hp.setMax(newMaxHp);
			_hp.heal(upHp);
			int intLearnCount = learnNewMagic(false);
			if (intLearnCount > 0) {
				s.append(String.format(
						Main.getRes(R.string.expedition_return), intLearnCount));
			}
			MessageBox.Show(s);
			UpMaxMp();
			UpAllParameter();
		}
		// Shown after the loop, with the EXP still needed for the next level.
		MessageBox.Show(String.format(
				Main.getRes(R.string.expedition_not_return), getNextLvNeedExp(_LV)));
	}

	/**
	 * learnNewMagic with true repeats its rolls until at least one spell is learned, as long as
	 * the job grants a spell level at LV 1. HP is built from the job's formula with no
	 * minimum-gain floor, because it starts from a fresh HitPoint.
	 */
	public void SettingNewCharacter() {
		learnNewMagic(true);
		UpMaxMp();
		_mp.healFull();
		_hp = new HitPoint();
		_hp.setMax(getNewMaxHP());
		_hp.healFull();
	}

	private void UpMaxMp() {
		if (_job.getMagicWiz()) {
			UpMaxMpSub(0, 21, 0);
		}
		if (_job.getMagicPri()) {
			UpMaxMpSub(21, 42, 1);
		}
	}

	/**
	 * For each known spell in the range, the slot is (i - intStart) / 3 within the type's seven
	 * slots. If the slot's current value is 0, its max grows by 1 for certain. Otherwise an INT
	 * roll (wizard) or PIE roll (priest) must exceed level + 4; e.g. for level 2 with INT 10, only
	 * rolls of 7–10 add one. Each known spell gives a separate chance.
	 */
	private void UpMaxMpSub(int intStart, int intEnd, int intType) {
		for (int i = intStart; i < intEnd; i++) {
			if (Magic[i]) {
				int intLV = (i - intStart) / 3;
				if (_mp.get(intType * 7 + intLV).getValue() == 0) {
					_mp.get(intType * 7 + intLV).addMax(1);
				} else {
					if (intType == 0) {
						if (intLV + 4 < Dice.getValue(1, _ParameterList
								.getInt().getValue(), 0)) {
							_mp.get(intType * 7 + intLV).addMax(1);
						}
					} else {						
						if (intLV + 4 < Dice.getValue(1, _ParameterList
								.getPie().getValue(), 0)) {
							_mp.get(intType * 7 + intLV).addMax(1);
						}
					}
				}
			}
		}
	}

	/**
	 * The job gives, for the current LV, how many spell levels are open and which type. Each open
	 * level's three slots get one try each: a 1..15 roll must be below an INT or PIE based roll.
	 * Only flags that change from false to true are counted.
	 */
	private int learnNewMagic(boolean blnForceLearn) {
		int intLearnCount;
		int intLV = _job.getMagicLearnLV(_LV);
		int intType = _job.getMagicType(_LV);
		int intIndex;
		if (intLV == 0) {
			intLearnCount = 0;
		} else {
			intLearnCount = 0;
			for (int i = 0; i < 7; i++) {
				if (i < intLV) {
					do {
						for (int j = 0; j < 3; j++) {
							int intValue;
							if (intType == 0) {
								intValue = Dice.getValue(1, _ParameterList.getInt().getValue(), 1);
							} else {
								intValue = Dice.getValue(1, _ParameterList.getPie().getValue(), 1);
							}
							int intDice = Dice.getValue(1, 15, 0);
							if (intDice < intValue) {
								intIndex = intType * 21 + i * 3 + j;
								if (Magic[intIndex] == false) {
									Magic[intIndex] = true;
									intLearnCount++;
								}
							}
						}

					} while (blnForceLearn && intLearnCount == 0);
				}
			}
		}
		return intLearnCount;
	}

	private void UpAllParameter() {
		_ParameterList.lvUp(_race, _Age);
	}

	/**
	 * Guarantees at least one more max HP than before: if the job formula gives 30 while max HP is
	 * 32, the result is 33.
	 */
	private int getNewMaxHp() {
		int intNewHP = _job.getNewMaxHP(_LV,
				_ParameterList.getVit().getValue());
		if (intNewHP <= _hp.getMax()) {
			intNewHP = _hp.getMax() + 1;
		}
		return intNewHP;
	}

	public String getIsLvUp() {
		if (IsLvUp()) {
			return Main.getRes(R.string.spell_message_3);
		} else {
			return "";
		}
	}

	/**
	 * True only when EXP is strictly greater than the next-level threshold; equal EXP does not
	 * level up.
	 */
	private boolean IsLvUp() {
		return getNextLvNeedExp(_LV) < 0;
	}

	/**
	 * Only states that report isCureOfReturnCastle are cleared, and HP is left unchanged.
	 */
	public void RestInn() {
		_mp.healFull();
		if (_BadState.isCureOfReturnCastle()) {
			_BadState = Empty.getInstance();
		}
	}

	/**
	 * 新しいキャラクタを作成する
	 * 
	 * @param strName
	 *            キャラクタ名
	 * @param intRace
	 *            種族ID
	 * @param strAtri
	 *            アライメント
	 * @return the new player
	 */
	public static Player createNewPlayer(String strName, int intRace,
			String strAtri) {
		// The job is left unset here, and SettingNewCharacter reads _job, so setJob has to run
		// before it. PartyNo -1 marks a character with no party, the same value the cursor
		// constructor maps a stored 0 to.
		Player newPlayer = new Player();

		newPlayer.setName(strName);

		IRace newRace = RaceList.getNewRace(intRace);
		newPlayer.setRace(newRace);
		newPlayer.setAtri(AlignmentList.getNewAtri(strAtri));
		newPlayer.getParameterList().setAll(newRace.getParameter());
		newPlayer.setLV(1);
		newPlayer.setEXP(0L);
		newPlayer._Age = Dice.getValue(1, 10, 12);
		newPlayer._Days = Dice.getValue(1, 300, 0);
		newPlayer.PartyNo = -1;
		newPlayer.PartyPos = 0;
		newPlayer.setID(AllMember.GetNewID());
		newPlayer.setAC(10);
		newPlayer.setWC(1);
		newPlayer.setGold(Dice.getValue(1, 10, 100));

		return newPlayer;
	}

	@Override
	public void addMarks(int addValue) {
		_Marks += addValue;
		// Each mark also adds to the game-wide monster count in GameSwitch.
		GameSwitch.addMonsterCount(addValue);
	}

	@Override
	public void addRips(int addValue) {
		_Rips += addValue;
	}

	/**
	 * Collects carried items whose spell can be used in camp. Items with type ID 9 are left out
	 * unless the job reports isMusic. The result is a new list holding the same HaveItem objects;
	 * getUseBattle applies the same filter with IsBattle.
	 */
	public HaveItemList getUseCamp() {
		HaveItemList _result = new HaveItemList();
		for (HaveItem i : _HaveItemList) {
			if (-1 < i.getItem().getUseMagicID()) {
				ArrayList<IMagic> allMagic = AllMagic.getInstance();
				if (allMagic.get(i.getItem().getUseMagicID()).isCamp()) {
					if (i.getItem().getItemType().getID() == 9
							&& !_job.isMusic()) {
						continue;
					}
					_result.add(i);
				}
			}
		}
		return _result;
	}

	public HaveItemList getUseBattle() {
		HaveItemList _result = new HaveItemList();
		for (HaveItem i : _HaveItemList) {
			if (-1 < i.getItem().getUseMagicID()) {
				ArrayList<IMagic> allMagic = AllMagic.getInstance();
				if (allMagic.get(i.getItem().getUseMagicID()).IsBattle()) {
					if (i.getItem().getItemType().getID() == 9
							&& !_job.isMusic()) {
						continue;
					}
					_result.add(i);
				}
			}
		}
		return _result;
	}

	/**
	 * @return the _haveItemList
	 */
	@Override
	public HaveItemList getHaveItemList() {
		return _HaveItemList;
	}

	/**
	 * @return the _locate
	 */
	@Override
	public Locate getLocate() {
		return _Locate;
	}

	/**
	 * @return the _marks
	 */
	@Override
	public int getMarks() {
		return _Marks;
	}

	/**
	 * @return the _rips
	 */
	@Override
	public int getRips() {
		return _Rips;
	}

	/**
	 * @param newHaveItemList
	 *            the _haveItemList to set
	 */
	@Override
	public void setHaveItemList(HaveItemList newHaveItemList) {
		_HaveItemList = newHaveItemList;
	}

	/**
	 * @param newLocate
	 *            the _locate to set
	 */
	@Override
	public void setLocate(Locate newLocate) {
		_Locate = newLocate;
	}

	/**
	 * @param newValue
	 *            the _marks to set
	 */
	@Override
	public void setMarks(int newValue) {
		_Marks = newValue;
	}

	/**
	 * @param newValue
	 *            the _rips to set
	 */
	@Override
	public void setRips(int newValue) {
		_Rips = newValue;
	}

	/**
	 * Derived from the party number rather than from _InMaze: 1 when PartyNo is positive,
	 * otherwise 0.
	 */
	public int getInMaze() {
		if (PartyNo > 0) {
			return 1;
		} else {
			return 0;
		}
	}

	public void setInMaze(int inMaze) {
		_InMaze = 9;
	}

	public void addAge() {
		_Age++;
	}

	/**
	 * @return the _Age
	 */
	public int getAge() {
		return _Age;
	}

	/**
	 * @param newValue
	 *            the _Age to set
	 */
	public void setAge(int newValue) {
		_Age = newValue;
	}

	/**
	 * @return the days
	 */
	public int getDays() {
		return _Days;
	}

	/**
	 * @param newValue
	 *            the days to set
	 */
	public void setDays(int newValue) {
		_Days = newValue;
	}

	/**
	 * Each call adds 7 days. isAddAge can roll the days over into a year, and only on that year
	 * change is death by old age checked, which adds Lost.
	 */
	public void aging() {
		addDays(7);
		if (isAddAge()) {
			MessageBox.ShowRes(R.string.is_not_signet);
			if (isDieOfOldAge()) {
				MessageBox.Show(getName() + Main.getRes(R.string.is_not_lv));
				addBadState(Lost.getInstance());
			}
		}
	}

	public void addDays(int newValue) {
		_Days += newValue;
	}

	/**
	 * Has a side effect despite its name: above 350 days it adds a year and sets days to 0,
	 * dropping any excess. For example, 348 + 7 = 355 days becomes age + 1 with days 0.
	 */
	public boolean isAddAge() {
		boolean result = false;
		if (350 < _Days) {
			_Age++;
			_Days = 0;
			result = true;
		}
		return result;
	}

	/**
	 * Only ages above 50 are at risk, and death happens when the age is below the roll; at age 60
	 * any roll above 60 is fatal.
	 */
	public boolean isDieOfOldAge() {
		if (50 < _Age) {
			if (_Age < Dice.getValue(1, 100, 1)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean isInspectedTrap() {
		boolean result = true;
		int intValue = _job.getInspectTresureValue(_ParameterList.getAgi()
				.getValue());
		if (95 < intValue) {
			intValue = 95;
		}
		if (Dice.getValue(1, 100, 0) >= intValue) {
			result = false;
		}
		return result;
	}

	@Override
	public Trap getInspectTrap() {
		return _inspectTrap;
	}

	@Override
	public void setInspectTrap(Trap t) {
		_inspectTrap = t;
	}

	@Override
	public Treasure getInspectTreasureType() {
		return _inspectTreasureType;
	}

	@Override
	public boolean isInspectedTreasureType() {
		boolean result = true;
		int intValue = _job.getInspectTresureValue(_ParameterList.getAgi()
				.getValue());
		if (100 < intValue) {
			intValue = 100;
		}
		if (Dice.getValue(1, 100, 0) >= intValue) {
			result = false;
		}
		return result;
	}

	@Override
	public void setInspectTreasureType(Treasure t) {
		_inspectTreasureType = t;
	}

	@Override
	public int getRemoveTrapValue() {
		int intFloor = MParty.getParty().locate.Floor;
		int intValue = _LV + _ParameterList.getAgi().getValue() - 7 - intFloor
				+ _job.getTrapRemoveValue();
		return intValue;
	}

	@Override
	public boolean isExeTrap() {
		// A dead character never triggers this, and a living one does when the roll is below LUK.
		return !_BadState.isDead()
				&& Dice.getValue(1, 20, 0) < _ParameterList.getLuk().getValue();
	}

	/**
	 * All three must hold: the state allows casting, the INSPECT TRAP spell is known, and magic
	 * points remain at that spell's class and level.
	 */
	public boolean isCastInspectEye() {
		boolean result = false;
		if (_BadState.canCastMagic()) {
			IMagic m = AllMagic.findMagic("INSPECT TRAP");
			if (Magic[m.getID()]) {
				if (_mp.existMp(m.getClassID(), m.getLV())) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * @param value
	 *            the signet to set
	 */
	public void addSignet(int value) {
		// OR keeps bits already set, so adding the same signet twice changes nothing.
		_signet |= value;
	}

	/**
	 * @return the signet
	 */
	public int getSignet() {
		return _signet;
	}

	/**
	 * Bit 1 adds ">", bit 2 adds "@", and any result is wrapped in parentheses; 3 gives "(>@)" and
	 * 0 gives an empty string.
	 */
	public String getSignetString() {
		StringBuffer _sg = new StringBuffer();
		if ((_signet & 1) == 1) {
			_sg.append(">");
		}
		if ((_signet & 2) == 2) {
			_sg.append("@");
		}
		if (_sg.length() > 0) {
			_sg = new StringBuffer("(" + _sg.toString() + ")");
		}
		return _sg.toString();
	}

	/**
	 * AC below -19 shows as "VL" and -19 to -10 as "LO", so the display never needs more than two
	 * characters.
	 */
	public String getACString() {
		String result;
		if (_AC < -19) {
			result = "VL";
		} else if (_AC < -9) {
			result = "LO";
		} else {
			result = StringFunc.padSpaceLeft(String.valueOf(_AC), 2, " ");
		}
		return result;
	}

	public String getJobAtriName() {
		StringBuffer s = new StringBuffer();
		s.append(_Alignment.getMark());
		s.append("-");
		s.append(_job.getMark());
		return s.toString();
	}

	public String getTraningMenuString() {
		StringBuilder s = new StringBuilder(StringFunc.padSpaceRight(_Name, 12,
				Main.getRes(R.string.spell_message_5)));
		s.append(StringFunc.padSpaceRight(getJobAtriName(), 7,
				Main.getRes(R.string.ii_lor)));
		s.append(GetLVString());
		return s.toString();
	}

	protected long getNextLvExp(int intNowLV) {
		return _job.getNextLvExp(intNowLV);
	}

	/**
	 * Negative once EXP passes the threshold, which is what IsLvUp tests.
	 */
	protected long getNextLvNeedExp(int intLV) {
		return getNextLvExp(intLV) - _EXP;
	}

	/**
	 * Values are emitted in a fixed column order that the table's insert has to match. Apostrophes
	 * in the name are doubled for SQL. The magic point and item list fragments are spliced between
	 * fixed quote characters, so their text must keep the quotes paired. The saved WC comes from
	 * the job via getWC, and inmaze comes from getInMaze.
	 */
	public StringBuffer getSaveSQL() {
		StringBuffer s = new StringBuffer("");
		s.append("('" + _ID + "','" + String.valueOf(_Name).replace("'", "''") + "','" + _hp.getValue() + "','"
				+ _hp.getMax() + "','" + getMagicLearnString() + "',"
				+ _mp.getSaveText() + "'"
				+ _ParameterList.getStr().getValue() + "','"
				+ _ParameterList.getInt().getValue() + "','"
				+ _ParameterList.getPie().getValue() + "','"
				+ _ParameterList.getVit().getValue() + "','"
				+ _ParameterList.getAgi().getValue() + "','"
				+ _ParameterList.getLuk().getValue() + "','" + _LV + "','"
				+ _EXP + "','" + _Gold + "','"
				+ _job.getID() + "','" + _job.getName() + "','"
				+ _race.getID() + "','" + _race.getName() + "','"
				+ _Alignment.getID() + "','" + _Alignment.getName() + "','"
				+ getWC() + "','" + _AC + "','" + PartyPos + "','" + PartyNo
				+ "','" + _BadState.getID() + "','" + _Marks + "','" + _Rips
				+ "','" + _Age + "','" + _Days + "','" + getInMaze() + "',"
				+ _HaveItemList.getIDListString() + "'"
				+ _signet + "','" + _Locate.Position + "','" + _Locate.Floor
				+ "','" + _Locate.X + "','" + _Locate.Y + "')");
		return s;
	}

	public StringBuffer getInMazeDeadListString() {
		StringBuffer newStr = new StringBuffer("");
		newStr.append(StringFunc.padSpaceRight(_Name, 10,
				Main.getRes(R.string.spell_message_5)));
		newStr.append(StringFunc.padSpaceRight(getStateString(), 3,
				StringFunc.SPACE()));
		newStr.append(StringFunc.padSpaceRight(
				String.valueOf(_Locate.Floor * 1000), 10,
				StringFunc.SPACE()));
		return newStr;
	}

	@Override
	public int getCastSpellID() {
		return _CastSpellID;
	}

	@Override
	public void setCastSpellID(int newValue) {
		_CastSpellID = newValue;
	}

	@Override
	public int getUseItemID() {
		return _UseItemID;
	}

	@Override
	public void setUseItemID(int newValue) {
		_UseItemID = newValue;
	}

	public String getBattleStateString() {
		StringBuilder s = new StringBuilder();
		if (_BattleAction == null) {
			s.append(getHpStateString());
		} else {
			s.append(_BattleAction.getCommand());
		}
		return s.toString();
	}

	public String getHpStateString() {
		String st = _BadState.getName();
		StringBuilder s = new StringBuilder();
		s.append(StringFunc.padSpaceLeft(String.valueOf(_hp.getValue()), 5,
				" "));
		s.append("/");
		if (st.equals(Main.getRes(R.string.gaiant))) {
			s.append(StringFunc.padSpaceLeft(String.valueOf(_hp.getMax()),
					5, " "));
		} else {
			s.append(StringFunc.padSpaceLeft(st, 5, " "));
		}
		return s.toString();
	}

	public String getStateString() {
		return _BadState.getName();
	}

	public String GetLVString() {
		return "LV-" + String.valueOf(_LV);
	}

	public String getHPString() {
		return StringFunc.padSpaceLeft(String.valueOf(_hp.getValue()), 5,
				" ")
				+ "/"
				+ StringFunc.padSpaceLeft(String.valueOf(_hp.getMax()), 5,
						" ");
	}

	public String GetWizardMPString() {
		return _mp.getWizardMPString();
	}

	public String GetPristMPString() {
		return _mp.getPristMPString();
	}

	@Override
	public void DrinLV(int intLV) {
		_LV -= intLV;
		if (_LV < 2) {
			_LV = 1;
			_EXP = 0;
		} else {
			_EXP = getNextLvExp(_LV - 1);
		}
		_ParameterList.drinParameter();
	}

	public int getCampSpellCount() {
		int count = 0;
		AllMagic m = AllMagic.getInstance();
		int intCount=m.size();
		for (int i = 0 ;i<intCount;i++) {
			if (Magic[i]) {
				if (m.get(i).isCamp()) {
					count++;
				}
			}
		}
		return count;
	}

	public MagicPointList getMP() {
		return _mp;
	}

	/**
	 * A "1" sets a flag and any other character clears it. A string shorter than Magic.length
	 * throws StringIndexOutOfBoundsException from substring.
	 */
	public void setMagicLearn(String s) {
		for (int i = 0; i < Magic.length; i++) {
			if (s.substring(i, i + 1).equals("1")) {
				Magic[i] = true;
			} else {
				Magic[i] = false;
			}
		}
	}

	public String getMagicLearnString() {
		StringBuffer s = new StringBuffer("");
		for (int i = 0; i < Magic.length; i++) {
			if (Magic[i]) {
				s.append("1");
			} else {
				s.append("0");
			}
		}
		return s.toString();
	}

	@Override
	public StringBuffer getTempleListString() {
		StringBuffer newStr = new StringBuffer("");
		newStr.append(StringFunc.padSpaceRight(_Name, 10,
				Main.getRes(R.string.spell_message_5)));
		int space_count;
		// The state column width depends on whether the default locale is Japan: 3 for Japan and
		// 10 otherwise.
		if(Locale.JAPAN.equals(Locale.getDefault())) {
			space_count = 3;
		} else {
			space_count = 10;
		}
		newStr.append(StringFunc.padSpaceRight(getStateString(), space_count,
				Main.getRes(R.string.map_mark_front)));
		// The cure cost scales with level: the state's base cost times LV.
		newStr.append(StringFunc.padSpaceRight(String.valueOf(_BadState
				.getCureCost() * _LV), 10, Main.getRes(R.string.spell_no_map)));
		return newStr;
	}

	@Override
	public FamilyList getEnchant() {
		return _Enchant;
	}

	@Override
	public void setEnchant(FamilyList newValue) {
		_Enchant = newValue;
	}

	@Override
	public FamilyList getProtection() {
		return _Protection;
	}

	@Override
	public void setProtection(FamilyList newValue) {
		_Protection = newValue;
	}

	@Override
	public boolean existMp(int intClass, int intLV) {
		return _mp.existMp(intClass, intLV);
	}

	@Override
	public void decMp(int intClass, int intLV) {
		_mp.decMp(intClass, intLV);
	}

	@Override
	public int getTresureLV() {
		return 0;
	}

	@Override
	public boolean isRunAway() {
		int intRunValue = Dice.getValue(1, _ParameterList.getAgi().getValue(),
				1);
		return (intRunValue + getJob().getRunAwayBonus() >= 5);
	}

	@Override
	public String getCommandText() {
		return new StringBuilder(String.valueOf(StringFunc.padSpaceRight(getName(),
				9, Main.getRes(R.string.spell_message_5))))
				.append(getJobAtriName()).append(getHpStateString()).toString();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public String getHealMessage(int healPoint) {
		return new StringBuilder(String.valueOf(getName()))
				.append(String.format(
						Main.getRes(R.string.pie_no), healPoint))
				.append("|").append(_hp.getValue()).append("/")
				.append(_hp.getMax()).append("@@").toString();
	}

	/**
	 * @return the _beforBattleSpellID
	 */
	public int getBeforBattleSpellID() {
		return _beforBattleSpellID;
	}

	/**
	 * @param beforBattleSpellID
	 *            the _beforBattleSpellID to set
	 */
	public void setBeforBattleSpellID(int beforBattleSpellID) {
		this._beforBattleSpellID = beforBattleSpellID;
	}

	/**
	 * @return the _beforCampSpellID
	 */
	public int getBeforCampSpellID() {
		return _beforCampSpellID;
	}

	/**
	 * @param beforCampSpellID
	 *            the _beforCampSpellID to set
	 */
	public void setBeforCampSpellID(int beforCampSpellID) {
		this._beforCampSpellID = beforCampSpellID;
	}

	@Override
	public String getDeadMessage() {
		return new StringBuilder(String.valueOf(getName())).append(
				Main.getRes(R.string.was_stone)).toString();
	}

	@Override
	public IAttribute getAttackAttribute() {
		Item w = _HaveItemList.getEquipWeapon();
		// Without a weapon, attacks use the Physical attribute.
		return w == null?Physical.getInstance():_HaveItemList.getEquipWeapon().getAttribute();
	}

}
