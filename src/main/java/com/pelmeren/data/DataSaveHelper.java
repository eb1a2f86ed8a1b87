/*
 * Creates and versions the save.db SQLite file that DataSave uses. onCreate builds the single-row
 * party table and the members table, with one column per saved stat, item slot and map position.
 * onUpgrade rebuilds both tables from scratch when DB_VERSION is raised.
 */
package com.pelmeren.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataSaveHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "save.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open of an existing
	 * file, which discards every saved row.
	 */
	private static final int DB_VERSION = 1;
	public DataSaveHelper(Context context) {
		// Passing null uses the default cursor factory. The file itself is opened only when
		// DataSave asks for a writable database.
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * Called by SQLiteOpenHelper when save.db is first created, and again from onUpgrade after the
	 * tables are dropped.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		String strSQL;
		// パーティーデータ
		db.execSQL("CREATE TABLE IF NOT EXISTS party ("
				+"id integer primary key"
				+", "+" auto_map text "
				+", switch_key text "
				+", shop_item text"
				+", monster_count integer"
				+",item_count integer"
				+", play_time text"
				+",independent_training_data text"
				+",text_data text"
				+")");
		// メンバーデータ
		strSQL = "CREATE TABLE IF NOT EXISTS members ("
				+" member_id integer primary key"
				+", member_name text"
				+", "+" hp integer"
				+", max_hp integer"
				+", magic text"
				+", mpw_0 integer"
				+", max_mpw_0 integer"
				+", mpw_1 integer"
				+", max_mpw_1 integer"
				+", mpw_2 integer"
				+", max_mpw_2 integer"
				+", mpw_3 integer"
				+", max_mpw_3 integer"
				+", mpw_4 integer"
				+", max_mpw_4 integer"
				+", mpw_5 integer"
				+", max_mpw_5 integer"
				+", mpw_6 integer"
				+", max_mpw_6 integer"
				+", mpp_0 integer"
				+", max_mpp_0 integer"
				+", mpp_1 integer"
				+", max_mpp_1 integer"
				+", mpp_2 integer"
				+", max_mpp_2 integer"
				+", mpp_3 integer"
				+", max_mpp_3 integer"
				+", mpp_4 integer"
				+", max_mpp_4 integer"
				+", mpp_5 integer"
				+", max_mpp_5 integer"
				+", mpp_6 integer"
				+", max_mpp_6 integer"
				+", p_str integer"
				+", p_int integer"
				+", p_pie integer"
				+", p_vit integer"
				+", p_agi integer"
				+", p_luk integer"
				+", lv  integer"
				+", exp integer"
				+", gold integer"
				+", class_id  integer"
				+", class_text text"
				+", race_id integer"
				+", race_text text"
				+", atri_id integer"
				+", atri_text text"
				+", wc integer"
				+", ac integer"
				+", partypos integer"
				+", partyno integer"
				+", state integer"
				+", marks integer"
				+", rips integer"
				+", age integer"
				+", days integer"
				+", inmaze integer"
				+", item_0  integer"
				+", item_1  integer"
				+", item_2  integer"
				+", item_3  integer"
				+", item_4  integer"
				+", item_5  integer"
				+", item_6  integer"
				+", item_7  integer"
				+", item_8  integer"
				+", item_9  integer"
				+", item_state_0  integer"
				+", item_state_1  integer"
				+", item_state_2  integer"
				+", item_state_3  integer"
				+", item_state_4  integer"
				+", item_state_5  integer"
				+", item_state_6  integer"
				+", item_state_7  integer"
				+", item_state_8  integer"
				+", item_state_9  integer"
				+", signet integer"
				+",  maze_position integer"
				+",  floor integer"
				+",  x integer"
				+",  y integer"
				+" )";
		// The members columns must match both the insert list in DataSave and the column array its
		// readDB queries. A name missing here makes those statements fail at run time.
		db.execSQL(strSQL);
	}
	/**
	 * Drops "party", "shop_item" and "members", then creates them anew.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// All saved party and member data is lost on any version change, whatever oldVersion and
		// newVersion are.
		db.execSQL("drop table if exists party");
		db.execSQL("drop table if exists shop_item");
		db.execSQL("drop table if exists members");
		onCreate(db);
	}
}
