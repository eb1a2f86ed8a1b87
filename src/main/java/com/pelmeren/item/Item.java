/*
 * Holds one item's data, parsed from a single row of string cells, and answers the shop and
 * equipment questions asked about it. The constructor reads cells by position into stats, equip
 * maps keyed by fixed marks, enemy-family lists and a DefenceList. The rest is getters plus two
 * shop-stock counters. getCanEquip checks a player's job, alignment and race marks against the
 * three equip maps, and getShopListString builds a padded shop line from the name, the cost and
 * that check. Names and command text switch between the Japanese and English cells on whether the
 * default locale is exactly Locale.JAPAN.
 */
package com.pelmeren.item;

import com.pelmeren.Main;
import com.pelmeren.StringFunc;
import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.alignment.Neutral;
import com.pelmeren.attribute.AttributeBase;
import com.pelmeren.attribute.Bless;
import com.pelmeren.attribute.Critical;
import com.pelmeren.attribute.Dead;
import com.pelmeren.attribute.DefenceList;
import com.pelmeren.attribute.EnergyDrain;
import com.pelmeren.attribute.Fear;
import com.pelmeren.attribute.Fire;
import com.pelmeren.attribute.IAttribute;
import com.pelmeren.attribute.Ice;
import com.pelmeren.attribute.Magic;
import com.pelmeren.attribute.Paralys;
import com.pelmeren.attribute.Physical;
import com.pelmeren.attribute.Poison;
import com.pelmeren.attribute.Silence;
import com.pelmeren.attribute.Sleep;
import com.pelmeren.attribute.Stone;
import com.pelmeren.attribute.Thunder;
import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.family.Animal;
import com.pelmeren.family.Demhuman;
import com.pelmeren.family.Demon;
import com.pelmeren.family.Dragon;
import com.pelmeren.family.FamilyList;
import com.pelmeren.family.Gaiant;
import com.pelmeren.family.Humanoid;
import com.pelmeren.family.Insect;
import com.pelmeren.family.Lycanthrope;
import com.pelmeren.family.MagicAnimal;
import com.pelmeren.family.MagicItem;
import com.pelmeren.family.Plant;
import com.pelmeren.family.Undead;
import com.pelmeren.job.Fighter;
import com.pelmeren.job.IJob;
import com.pelmeren.job.Lord;
import com.pelmeren.job.Ninja;
import com.pelmeren.job.Prist;
import com.pelmeren.job.R;
import com.pelmeren.job.Sage;
import com.pelmeren.job.Samurai;
import com.pelmeren.job.Thief;
import com.pelmeren.job.Wizard;
import com.pelmeren.race.Dwarf;
import com.pelmeren.race.Elf;
import com.pelmeren.race.Gnome;
import com.pelmeren.race.Hobbit;
import com.pelmeren.race.Human;
import com.pelmeren.race.IRace;

import java.util.HashMap;
import java.util.Locale;

public class Item implements ICommand {
	private final int MUSIC_BREAK = 10;//音楽アイテムの壊れ率

	private int _ID = 0;//ID番号
	/**
	 * Japanese and English name pairs: getName and getUnName pick one of each pair by locale,
	 * while the constructor fills all four from the row.
	 */
	private String _Name = "";//呪いが解かれた後の名前
	private String _UnName ="";//呪いが解かれる前の名前
	private String Name_en = "";//呪いが解かれた後の名前
	private String UnName_en ="";//呪いが解かれる前の名前
	private int _EventID;//呼び出しイベント
	/**
	 * Keys are the fixed marks the constructor writes ("Hum", "Elf", ...), and getCanEquip looks
	 * them up with the race's getMark, so the two must spell alike.
	 */
	private HashMap<String,IRace> _RaceList = new HashMap<String,IRace>();// 装備可能人種リスト
	private HashMap<String,IJob> _JobList = new HashMap<String,IJob>();// 装備可能職業リスト
	private HashMap<String,IAlignment> _AlignmentList = new HashMap<String,IAlignment>();// 装備可能属性リスト
	private boolean _isCurse = false;//呪い属性
	private int _rejene = 0;//再生率
	/**
	 * Starts at 100 and is not reassigned anywhere in this class.
	 */
	private int _break = 100;//損傷率
	private int _da=0;//左手防御修正
	private int _db=0;//右手防御修正
	private int _dc=0;//他の防具防御修正
	private int _WC=0;//WC修正
	private int _AC=0;//AC修正
	private int _ST=0;//ST修正
	private DefenceList _Defence = new DefenceList();// 突然死攻撃に対しての防御力など
	private FamilyList _Enchant = new FamilyList();// 対敵補正倍率
	private FamilyList _Protection = new FamilyList();// 同族補正修正値
	private int _changeItemID;//呼び出しイベントで置換するアイテムID
	/**
	 * Starts as the Physical singleton and this class never reassigns it, so getAttribute returns
	 * Physical for every item built here.
	 */
	private IAttribute _weaponAttribute= Physical.getInstance();//通常攻撃時の属性 * 初期設定は物理属性
	private int _identLV;//鑑定レベル
	private int _dropLV;//ドロップレベル
	private IItemType _ItemType;//アイテムタイプ
	private int _shopStockCount;// 店の在庫
	private int _Cost;// 値段
	private int _SpecialPowerID;//全体魔法の効果
	private int _UseMagicID;//使用する魔法
	
	/**
	 *
	 * Arrayを元にItemインスタンスを生成するImport
	 * @param ItemData
	 */
	public Item(String [] ItemData){
		int I=0;
		this._Name = ItemData[I++];//アイテム名
		// parseInt throws NumberFormatException on any non-integer cell, which aborts the whole
		// constructor.
		this._identLV = Integer.parseInt(ItemData[I++]);//鑑定レベル
		this._dropLV = Integer.parseInt(ItemData[I++]);//ドロップレベル
		// The type label is matched against eight fixed Japanese labels. Any other text leaves
		// _ItemType null, and no label maps to id 9.
		if (ItemData[I].equals("武器"))
			this._ItemType = ItemTypeList.getItemType(1);
		else if (ItemData[I].equals("アクセサリ"))
			this._ItemType = ItemTypeList.getItemType(6);
		else if (ItemData[I].equals("兜"))
			this._ItemType = ItemTypeList.getItemType(4);
		else if (ItemData[I].equals("小手"))
			this._ItemType = ItemTypeList.getItemType(5);
		else if (ItemData[I].equals("盾"))
			this._ItemType = ItemTypeList.getItemType(2);
		else if (ItemData[I].equals("巻物"))
			this._ItemType = ItemTypeList.getItemType(7);
		else if (ItemData[I].equals("鎧"))
			this._ItemType = ItemTypeList.getItemType(3);
		else if (ItemData[I].equals("イベント"))
			this._ItemType = ItemTypeList.getItemType(8);
		// Moves past the type cell whether or not a label matched.
		I++;
		this._UnName = ItemData[I++];//呪い時アイテム名
		this._shopStockCount = Integer.parseInt(ItemData[I++]);//ショップ在庫数
		this._Cost = Integer.parseInt(ItemData[I++]);//値段
		this._da = Integer.parseInt(ItemData[I++]);//左手防御修正
		this._db = Integer.parseInt(ItemData[I++]);//右手防御修正
		this._dc = Integer.parseInt(ItemData[I++]);//他の防具防御修正
		// AC is cell 10. The flag cells that follow are races 11–15, jobs 16–23 and alignments
		// 24–26, and only the exact value 1 adds an entry; 0, 2 or -1 all leave it out.
		this._AC = Integer.parseInt(ItemData[I++]);//AC修正
		/* 装備可能リストを追加 **************************/
		if (Integer.parseInt(ItemData[I++]) == 1) //装備可能
			this._RaceList.put("Hum", Human.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1) 
			this._RaceList.put("Elf", Elf.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._RaceList.put("Dwf", Dwarf.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._RaceList.put("Gno", Gnome.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1) 
			this._RaceList.put("Hob", Hobbit.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._JobList.put("Fig", Fighter.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1) 
			this._JobList.put("Wiz", Wizard.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._JobList.put("Pri", Prist.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._JobList.put("Thf", Thief.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._JobList.put("Sag", Sage.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._JobList.put("Lor", Lord.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._JobList.put("Sam", Samurai.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._JobList.put("Nin", Ninja.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._AlignmentList.put("G", Good.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1) 
			this._AlignmentList.put("E", Evil.getInstance());
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._AlignmentList.put("N", Neutral.getInstance());
		// Cell 27. Cell 28 is the magic to use and cell 29 the item ID.
		this._SpecialPowerID =  Integer.parseInt(ItemData[I++]);//使用する全体魔法
		this._UseMagicID =  Integer.parseInt(ItemData[I++]);//使用する魔法
		
		// After the ID, cells 30–41 are the twelve enemy-family flags for _Enchant, in this fixed
		// family order.
		this._ID = Integer.parseInt(ItemData[I++]);		//アイテムIDの取得
		
		/* 対エネミー修正リスト *************************/
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Animal.getInstance());//アニマル
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Undead.getInstance());//アンデット
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Insect.getInstance());//インセクト
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Gaiant.getInstance());//ガイアント
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Demon.getInstance());//デーモン
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Demhuman.getInstance());//ディーモヒューマン
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Dragon.getInstance());//ドラゴン
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Humanoid.getInstance());//ヒューマノイド
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Plant.getInstance());//プラント
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(MagicItem.getInstance());//マジックアイテム
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(MagicAnimal.getInstance());//マジックアニマル
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Enchant.add(Lycanthrope.getInstance());//ルカンスローブ
		/* 防御属性リスト *******************************/
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Animal.getInstance());//アニマル
		// Protection flags fill cells 42–53, in the same family order as the enchant block above.
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Undead.getInstance());//アンデット
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Insect.getInstance());//インセクト
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Gaiant.getInstance());//ガイアント
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Demon.getInstance());//デーモン
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Demhuman.getInstance());//ディーモヒューマン
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Dragon.getInstance());//ドラゴン
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Humanoid.getInstance());//ヒューマノイド
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Plant.getInstance());//プラント
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(MagicItem.getInstance());//マジックアイテム
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(MagicAnimal.getInstance());//マジックアニマル
		if (Integer.parseInt(ItemData[I++]) == 1)
			this._Protection.add(Lycanthrope.getInstance());//ルカンスローブ
		
		// Cells 54–57 hold WC, ST, the regeneration rate and then the curse flag.
		this._WC = Integer.parseInt(ItemData[I++]);//WC修正
		this._ST = Integer.parseInt(ItemData[I++]);//ST修正
		this._rejene = Integer.parseInt(ItemData[I++]);//再生率
		// Compared as text, so " 1" or "01" count as not cursed, unlike the numeric flag cells
		// read with parseInt.
		if (ItemData[I++].equals("1"))		//呪いの有無
			this._isCurse = true;
		else
			this._isCurse = false;
		
		/* 防御の設定 ***********************************/
		this._Defence.setValue(Fear.getInstance(), Integer.parseInt(ItemData[I++]));			//恐怖
		this._Defence.setValue(Sleep.getInstance(), Integer.parseInt(ItemData[I++]));			//眠り
		this._Defence.setValue(Poison.getInstance(), Integer.parseInt(ItemData[I++]));			//毒
		this._Defence.setValue(Paralys.getInstance(), Integer.parseInt(ItemData[I++]));			//麻痺
		this._Defence.setValue(Silence.getInstance(), Integer.parseInt(ItemData[I++]));			//沈黙
		this._Defence.setValue(Stone.getInstance(), Integer.parseInt(ItemData[I++]));			//石化
		this._Defence.setValue(Dead.getInstance(), Integer.parseInt(ItemData[I++]));			//無条件死
		I = 68;	//エネルギードレイン以降は68列目から読む
		this._Defence.setValue(EnergyDrain.getInstance(), Integer.parseInt(ItemData[I++]));	//エネルギードレイン
		this._Defence.setValue(Critical.getInstance(), Integer.parseInt(ItemData[I++]));		//L.F
		this._Defence.setValue(Physical.getInstance(), Integer.parseInt(ItemData[I++]));		//物理耐性
		this._Defence.setValue(Magic.getInstance(), Integer.parseInt(ItemData[I++]));			//魔法耐性
		this._Defence.setValue(Bless.getInstance(), Integer.parseInt(ItemData[I++]));			//祝福
		this._Defence.setValue(Fire.getInstance(), Integer.parseInt(ItemData[I++]));			//火耐性
		this._Defence.setValue(Ice.getInstance(), Integer.parseInt(ItemData[I++]));				//氷耐性
		this._Defence.setValue(Thunder.getInstance(), Integer.parseInt(ItemData[I++]));			//雷耐性
		
		// Cells 76 and 77 are the English names, so a row needs at least 78 cells or this throws
		// ArrayIndexOutOfBoundsException.
		this.Name_en=ItemData[I++];
		this.UnName_en=ItemData[I++];
	}
	
	/*** アイテムショップに現在存在する個数を返す
	 * @return
	 */
	public int getShopStockCount() {
		return this._shopStockCount;
		}
	/*** 武器属性を返す
	 * @return
	 */
	public IAttribute getAttribute(){
		return this._weaponAttribute;
	}
	/**アイテムショップに存在する個数を引数のものにセット
	 * @param Value
	 */
	public void setShopStockCount(int Value){
		this._shopStockCount = Value;
	}
	
	/**
	 * アイテムショップ内領域の追加
	 */
	public void addShopStockCount(){
		// Increments only while the stock is 0–999: 999 becomes 1000 and then stays there, and a
		// negative count is left unchanged. The non-short-circuit & evaluates both sides, which
		// for two int comparisons gives the same result as &&.
		if(-1 < this._shopStockCount &  this._shopStockCount < 1000)
			this._shopStockCount++;
	}
	
	/**
	 * アイテムショップ内領域の削除
	 */
	public void decShopStockCount(){
		// Stops at zero, so a count of 0 or below is never lowered.
		if(this._shopStockCount > 0)
			this._shopStockCount--;
	}

	/**突然死攻撃に対しての防御力などの確認
	 * @return DefenceList
	 */
	public DefenceList getDefenceList()
		{return this._Defence;}
	/**
	 * 対敵修正リスト
	 * @return FamilyList
	 */
	public FamilyList getEnchant()
		{ return this._Enchant; }
	/**
	 * 同族属性修正リスト
	 * @return FamilyList
	 */
	public FamilyList getProtection()
		{ return this._Protection; }
	/**
	 * アイテム選択後呼び出すイベント番号を取得
	 * @return int
	 */
	public int getEventID()
		{ return this._EventID; }
	
	/**
	 * 使用した場合に使用する魔法番号を取得
	 * @return int
	 */
	public int getUseMagicID()
		{ return this._UseMagicID; }
	
	/**
	 * WC修正
	 * @return int
	 */
	public int getWC()
		{ return this._WC; }
	
	/**
	 * AC修正
	 * @return int
	 */
	public int getAC()
		{ return this._AC; }
	
	/**
	 * ST修正
	 * @return int
	 */
	public int getST()
		{ return this._ST; }
	
	/**
	 * 左手防御修正
	 * @return int
	 */
	public int getDa()
		{ return this._da; }
	
	/**
	 * 右手防御修正
	 * @return int
	 */
	public int getDb()
		{ return this._db; }
	
	/**
	 * 他の防具防御修正
	 * @return int
	 */
	public int getDc()
		{ return this._dc; }
		
	/**
	 * 呼び出しイベントで置換するアイテムIDの取得
	 * @return int
	 */
	public int getChangeItemID()
		{ return this._changeItemID; }
	
	/**
	 * 壊れ率の取得
	 * @return int
	 */
	public int getBreak(){
		return this._break;
	}
	
	/**特殊攻撃ID
	 * @return int
	 */
	public int getSpecialPowerID(){
		return _SpecialPowerID;
	}
	
	/**
	 * ドロップレベルの取得
	 * @return int
	 */
	public int getDropLV(){
		return this._dropLV;
	}
	
	/**
	 * 鑑定レベルの取得
	 * @return int
	 */
	public int getIdentLV(){
		return this._identLV;
	}
	
	/**
	 * 再生率の取得
	 * @return int
	 */
	public int getRejene(){
		return this._rejene;
	}
	
	/**
	 * 呪いの有無の取得
	 * @return boolean
	 */
	public boolean isCurse(){
		return this._isCurse;
	}
 
	public int getID(){
		return this._ID;		
	}

	public String getName(){
		// Locale.JAPAN is ja_JP, so a default of plain "ja" or any other locale gets the English
		// name from cell 76.
		if (Locale.JAPAN.equals(Locale.getDefault())) return this._Name;
		else return Name_en;
	}

	public String getUnName(){
		if (Locale.JAPAN.equals(Locale.getDefault())) return this._UnName;
		else return UnName_en;
	}
	/**
	 * アイテム値段の取得
	 * @return int
	 */
	public int getCost(){
		return this._Cost;
	}
	/**アイテムタイプ取得
	 * @return
	 */
	public IItemType getItemType(){
		return this._ItemType;
	}
	/**装備可能人種リスト取得
	 * @return
	 */
	public HashMap<String,IRace> getRaceList(){
		// Returns the live map, so changes made by a caller alter this item's equip rules.
		return this._RaceList;
	}
	/**装備可能職業リスト取得
	 * @return
	 */
	public HashMap<String,IJob> getJobList(){
		return this._JobList;
	}
	/**装備可能属性リスト取得
	 * @return
	 */
	public HashMap<String,IAlignment> getAlignmentList(){
		return this._AlignmentList;
	}
	/*店の品物リストを取得
	 * @param player
	 * @return StringBuilder
	 */
	public StringBuilder getShopListString(Player player){
		StringBuilder retvalue = new StringBuilder();
		// Only the name width depends on locale (9 for Japanese, 20 otherwise). The cost is padded
		// on the left to 8 and the equip mark to 2, each with a resource string passed as the pad
		// argument.
		if (Locale.JAPAN.equals(Locale.getDefault()))
			retvalue.append(StringFunc.padSpaceRight(this.getName(), 9, Main.getRes(R.string.map_mark_front)))
				.append(StringFunc.padSpaceLeft(String.valueOf(this._Cost), 8, Main.getRes(R.string.spell_no_map)))
				.append(StringFunc.padSpaceLeft(this.getCanEquipString(player), 2, Main.getRes(R.string.map_mark_front)));
		else
			retvalue.append(StringFunc.padSpaceRight(this.getName(), 20, Main.getRes(R.string.map_mark_front)))
				.append(StringFunc.padSpaceLeft(String.valueOf(this._Cost), 8, Main.getRes(R.string.spell_no_map)))
				.append(StringFunc.padSpaceLeft(this.getCanEquipString(player), 2, Main.getRes(R.string.map_mark_front)));
		return retvalue;
		}
	
	/**
	 * 引数のプレイヤーがこのアイテムを装備可能か調べ、文字列で返す
	 * @param player
	 * @return string
	 */
	public String getCanEquipString(Player player){
		// Returns one of two resource strings, depending on getCanEquip; getShopListString puts it
		// at the end of the shop line.
		if(getCanEquip(player))
			return Main.getRes(R.string.map_mark_right);
		else{
			return Main.getRes(R.string.map_dark_zone);
		}
	}
	
	/**
	 * 引数のプレイヤーがこのアイテムを装備可能か調べる
	 * @param player
	 * @return boolean
	 */
	public boolean getCanEquip(Player player){
		// All three maps must hold the player's mark, so an item whose row set no race flag can be
		// equipped by no one. A job, alignment or race whose getMark differs from the
		// constructor's keys also fails, and a null player throws NullPointerException.
		return this._JobList.containsKey(player.getJob().getMark()) &&
			this._AlignmentList.containsKey(player.getAlignment().getMark()) &&
			this._RaceList.containsKey(player.getRace().getMark());
	}

	/**
	 * Command hooks: execute does nothing and getCommandResult gives null, so only getCommandText
	 * carries data, using the same locale choice as getName.
	 */
	public void execute() {	}

	@Override
	public ICommandResult getCommandResult() { return null; }

	@Override
	public String getCommandText() {
		if (Locale.JAPAN.equals(Locale.getDefault())) return this._Name;
		else return Name_en;
	}

}
