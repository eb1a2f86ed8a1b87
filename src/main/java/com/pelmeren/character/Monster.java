/*
 * Monster definitions built from one parsed data row, used both to spawn encounters and to pick
 * each monster's move in battle. The constructor fills dice triples for group size and hit points,
 * attack and defence values, and twenty action slots. At battle time setBattleAction rolls one
 * slot, turns its text into a battle action object, and chooses targets through
 * setBattleActionTarget and the setTarget helpers, which all write the shared _Target list that
 * the action receives. Names switch between Japanese and English fields by the default locale and
 * by whether the monster is identified.
 */
package com.pelmeren.character;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.addattack.AddAtackList;
import com.pelmeren.attribute.Bless;
import com.pelmeren.attribute.Critical;
import com.pelmeren.attribute.Dead;
import com.pelmeren.attribute.EnergyDrain;
import com.pelmeren.attribute.Fear;
import com.pelmeren.attribute.Fire;
import com.pelmeren.attribute.Ice;
import com.pelmeren.attribute.Magic;
import com.pelmeren.attribute.Paralys;
import com.pelmeren.attribute.Physical;
import com.pelmeren.attribute.Poison;
import com.pelmeren.attribute.Silence;
import com.pelmeren.attribute.Sleep;
import com.pelmeren.attribute.Stone;
import com.pelmeren.attribute.Thunder;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.BattleActionAbstract;
import com.pelmeren.battle.Bress;
import com.pelmeren.battle.CallHelp;
import com.pelmeren.battle.Enjoy;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.battle.NormalAttackOfMonster;
import com.pelmeren.battle.RunAway;
import com.pelmeren.family.FamilyBase;
import com.pelmeren.family.FamilyMaster;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.magic.IMagic;
import com.pelmeren.ofmo.f.R;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.point.HitPoint;

import java.util.Locale;

public class Monster extends CharacterBase implements IMonster,Cloneable{

    /**
     * Names shown while the monster is not identified; getName and getUnName pick between them.
     */
    private String _UnName = "";
    private String _unName_en = "";
    /** トレジャーレベル */
    private int _TresureLV = 0;
    /** 出現時の数 1D */
    private int _Ca = 0;
    /** 出現時の数 2D */
    private int _Cb = 0;
    /** 出現時の数 3D */
    private int _Cc = 0;
    /** HP算出1D */
    private int _Ha = 0;
    /** HP算出2D */
    private int _Hb = 0;
    /** HP算出3D */
    private int _Hc = 0;

    /**
     * Resolved in the constructor from the family name in column 5; clone replaces it with its own
     * copy.
     */
    private FamilyBase _Family;

    protected AddAtackList _AddAttack = new AddAtackList();

    /** 出現パーティ */
    private MonsterParty _NowParty;

    /**
     * Twenty action texts from columns 62 to 81; setBattleAction picks one per turn with a 1d20
     * roll.
     */
    private String[] _Action;

    public Monster(){}
    /**
     * Expects at least 84 columns; columns 0, 1, 3 and 6 to 61 must parse as integers, or
     * Integer.parseInt throws NumberFormatException and no monster is built.
     */
    public Monster(String[] MonData){
    	
        _ID = Integer.parseInt(MonData[0]);
        _LV = Integer.parseInt(MonData[1]);
        _Name = MonData[2];
        _TresureLV = Integer.parseInt(MonData[3]) ;
        _UnName = MonData[4];

        _Family = (FamilyBase)FamilyMaster.getFamilyFromName(MonData[5]);

        // Sized 82 so that a column number can be used directly as the index; only indices 6 to 61
        // are filled.
        int[] intData = new int[82];

        for(int i = 6;i < 62;i++){
            intData[i] = Integer.parseInt(MonData[i]);
        }

        _IsMonster = true;
        _Ca              = intData[6];
        _Cb              = intData[7];
        _Cc              = intData[8];
        _Ha              = intData[9];
        _Hb              = intData[10];
        _Hc              = intData[11];
        _WC              = intData[12];
        _Da              = intData[13];
        _Db              = intData[14];
        _Dc              = intData[15];
        _AC              = intData[16];
        // The six parameters come from columns 17 to 22, in that order.
        _ParameterList.setAll(intData[17],intData[18],intData[19],intData[20],intData[21],intData[22]);
        _EXP             = intData[23];
        _Gold            = intData[24];
        _Regeneration    = intData[25];
        _AddAttack.setValue("Fear"      ,intData[26]);
        _AddAttack.setValue("Sleep"     ,intData[27]);
        _AddAttack.setValue("Poison"    ,intData[28]);
        _AddAttack.setValue("Paralys"   ,intData[29]);
        _AddAttack.setValue("Silence"   ,intData[30]);
        _AddAttack.setValue("Stone"     ,intData[31]);
        _AddAttack.setValue("EnergyDrain" ,intData[36]);
        _AddAttack.setValue("Critical" ,intData[37]);

        _Defence.setValue(Fear.getInstance(), intData[44]);
        _Defence.setValue(Sleep.getInstance(), intData[45]);
        _Defence.setValue(Poison.getInstance(), intData[46]);
        _Defence.setValue(Paralys.getInstance(), intData[47]);
        _Defence.setValue(Silence.getInstance(), intData[48]);
        _Defence.setValue(Stone.getInstance(), intData[49]);
        _Defence.setValue(Dead.getInstance(), intData[50]);

        _Defence.setValue(EnergyDrain.getInstance(), intData[54]);
        _Defence.setValue(Critical.getInstance(), intData[55]);
        _Defence.setValue(Physical.getInstance(), intData[56]);
        _Defence.setValue(Magic.getInstance(), intData[57]);
        _Defence.setValue(Bless.getInstance() ,intData[58]);

        _Defence.setValue(Fire.getInstance(), intData[59]);
        _Defence.setValue(Ice.getInstance(), intData[60]);
        _Defence.setValue(Thunder.getInstance(), intData[61]);


        //アクション
        _Action = new String[20];
        // Column 62 goes to slot 0 and column 81 to slot 19.
        for(int i = 62;i < 82;i++){
            _Action[i - 62] = "";
           _Action[i - 62] = MonData[i];
        }
        
        // English names sit after the action columns, in columns 82 and 83.
        _name_en = MonData[82];
        _unName_en = MonData[83];
    }

	public String getOriginalName() {
        // Locale.JAPAN is ja_JP, so only that exact default locale gives the Japanese name; any
        // other, including plain ja, gives the English one.
        return Locale.getDefault().equals(Locale.JAPAN)?_Name:_name_en;
    }
    
    public String getName() {
        // Identified monsters show their real name and others their unidentified name, each in
        // Japanese or English by the same locale test.
        return _isIdent?Locale.getDefault().equals(Locale.JAPAN)?_Name:_name_en:
            				Locale.getDefault().equals(Locale.JAPAN)?_UnName:_unName_en;
    }
    public void setNowParty(MonsterParty Party){
       _NowParty = Party;
    }
    public MonsterParty getNowParty(){
       return _NowParty;
    }

    public FamilyBase getFamily(){
        return _Family;
    }
    public void setFamily(FamilyBase newFamily){
        _Family = newFamily;
    }

    public Monster clone(){
       Monster obj = null;
       try{
            // Object.clone copies fields shallowly, so the _Action array and _NowParty are shared
            // with the original until replaced.
            obj =(Monster)super.clone();

            //メンバ変数をコピー
            obj.setAddAtackList(_AddAttack.clone());
            obj.setDefence(_Defence.clone());
            obj.setFamily(_Family.clone());


       }catch(CloneNotSupportedException e){
           e.printStackTrace();
           // On failure the caller receives null instead of an exception.
           obj = null;
       }

       return obj;
    }

    /**対象を設定*/
	public void setTargetPartyAll() {
    	// A new list is built on each call, so earlier targets are dropped; this monster itself is
    	// included.
    	_Target = new AbstractParty<ICharacter>();
        for(MonsterParty mp:Battle.getInstance().getMonsterParty()){
            for(ICharacter c : mp){
               _Target.add(c);
            }
        }
	}
    public void setTargetParty() {
    	_Target = new AbstractParty<ICharacter>();
        // setNowParty must have been called first, or iterating a null _NowParty throws.
        for(ICharacter cha : _NowParty){
            _Target.add(cha);
        }
    }
    /**
     * Picks one random member of all monster parties.
     */
    public void setTargetPartyOne() {
    	setTargetPartyAll();
        // The -1 offset makes the roll a zero-based index below _Target.size().
        int intIndex = Dice.getValue(1, _Target.size(), -1);
        ICharacter c = _Target.get(intIndex);
        // The full list is cleared and only the chosen member is put back, so the target holds
        // exactly one character.
        _Target.clear();
        _Target.add(c);
    }

    public void setAttackTarget(){
    	_Target = new AbstractParty<ICharacter>();
        // Only live players are candidates.
        PlayerParty p = MParty.getParty().getLiveMember();

        int intCount = p.size();
        // Only the first three live members can be hit; with five alive the index is rolled from 0
        // to 2, with two alive from 0 to 1.
        if(3 < intCount){intCount = 3;}
        ICharacter c = p.get(Dice.getValue(1,intCount,-1));

        _Target.add(c);
    }
    /**行動を設定*/
    public void setBattleAction(BattleActionAbstract BattleAction){

        //行動
        int intAction = Dice.getValue(1, 20, 0);
        String strAction = _Action[intAction - 1];

        // Action texts are compared with localized command strings, so the data must use the text
        // of the current locale or the slot falls through to the spell lookup.
        if(strAction.equals(Main.getRes(com.pelmeren.ofmo.f.R.string.monster_battle_command_attack))){
            setAttackTarget();
            _BattleAction = new NormalAttackOfMonster(this , _Target);

        }else if(strAction.equals(Main.getRes(com.pelmeren.ofmo.f.R.string.monster_battle_command_runaway))){
             _BattleAction = new RunAway(this, null);
        }else if(strAction.equals(Main.getRes(com.pelmeren.ofmo.f.R.string.monster_battle_command_callhelp))){
            // Target 1 with range 2 selects the monster's own party, but CallHelp is built with a
            // null target.
            setBattleActionTarget(1,2);
            _BattleAction = new CallHelp(this, null , isIdent());
        }else if(strAction.equals(Main.getRes(com.pelmeren.ofmo.f.R.string.monster_battle_command_bress))){
             // Target 2 with range 2 selects the whole player side through MParty.getArray().
             setBattleActionTarget(2,2);
             _BattleAction = new Bress(this, _Target);
        }else if(strAction.equals(Main.getRes(com.pelmeren.ofmo.f.R.string.monster_battle_command_enjoy))){
            setBattleActionTarget(2,2);
            _BattleAction = new Enjoy(this, _Target);
        }else{
            // Any other text is looked up as a spell name; the spell supplies the target side and
            // range.
            IMagic m = AllMagic.findMagic(strAction);
            if(m != null){
                setBattleActionTarget(m.getTarget(),m.getRange());
                // The spell ID is stored before the MagicAttack is built.
                _CastSpellID = m.getID();
                _BattleAction = new MagicAttack(this, _Target);
            }else{
                //その他のアクションは通常の戦闘コマンドと同じ。
                setAttackTarget();
                _BattleAction = new NormalAttackOfMonster(this, _Target);
            }
        }

    }
    /**
     * Target 1 means the monster side: range 1 gives one random monster, range 2 the own party,
     * any other value every monster party. Any other target means the player side.
     */
    private void setBattleActionTarget(int target,int range){
        //味方
        if(target == 1){
            if(range ==1){
                setTargetPartyOne();
            }else if(range == 2){
                setTargetParty();
            }else{
                setTargetPartyAll();
            }
        //敵
        }else{

            if(range ==1){
                setAttackTarget();
            }else{
                //敵全体
                _Target = MParty.getArray();
            }
        }
    }

	public void createNewMaxHp() {
        // Each call replaces the HitPoint object with a fresh maximum rolled from _Ha, _Hb and
        // _Hc, then heals to full.
        _hp = new HitPoint();
        _hp.setMax(Dice.getValue(_Ha, _Hb, _Hc));
        _hp.healFull();
    }
    /**
     * Rolled anew on each call from _Ca, _Cb and _Cc.
     */
    public int getNewEncountCount(){
       return Dice.getValue(_Ca, _Cb, _Cc);
    }
    public int getTresureLV() {
        return _TresureLV;
    }

	public void setUnName(String unName) {
		_UnName = unName;
	}

	public AddAtackList getAddAtackList() {
		return _AddAttack;
	}

	public void setAddAtackList(AddAtackList newValue) {
        _AddAttack = newValue;
	}

    @Override
    public boolean isRunAway() {
        // Fleeing is recorded by marking the monster dead, and the call always reports true.
        setDead();
        return true;
    }

    @Override
    public String getUnName() {
        return Locale.getDefault().equals(Locale.JAPAN)?_UnName:_unName_en;
    }

	/**
	 * The resource text is formatted with healPoint, and the name is prefixed.
	 */
	public String getHealMessage(int healPoint) {
		return getName()
		+ String.format(Main.getRes(com.pelmeren.job.R.string.pie_no),healPoint)
		+ "@@";
	}

    @Override
    public String getDeadMessage() {
        StringBuilder message = new StringBuilder();
        message.append(getName());
        message.append(Main.getRes(com.pelmeren.job.R.string.was_stone));
        return message.toString();
    }
}
