/*
 * Saves and restores the game state in SQLite. writeDB copies the switch text, shop items,
 * counters, play time and auto-map from static holders into one row of table party, and writes one
 * members row per party member. readDB pushes those values back and rebuilds the AllMember list
 * from the members rows. Both methods use the db opened by a constructor, and close releases it,
 * so no call may follow close. The members column list here must line up with the values
 * Player.getSaveSQL produces and with the column array readDB reads back.
 */
package com.pelmeren.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.window.AutoMapBox;

public class DataSave {
	/**
	 * Column list and VALUES keyword for one members row. writeDB appends each player's getSaveSQL
	 * text directly after it, so that text must supply the parenthesised values in exactly this
	 * column order.
	 */
	private final String _SQL_Member = 
		"INSERT INTO members (member_id,member_name,hp,max_hp,magic" +
		",mpw_0,max_mpw_0" +
		",mpw_1,max_mpw_1" +
		",mpw_2,max_mpw_2" +
		",mpw_3,max_mpw_3" +
		",mpw_4,max_mpw_4" +
		",mpw_5,max_mpw_5" +
		",mpw_6,max_mpw_6" +
		",mpp_0,max_mpp_0" +
		",mpp_1,max_mpp_1" +
		",mpp_2,max_mpp_2" +
		",mpp_3,max_mpp_3" +
		",mpp_4,max_mpp_4" +
		",mpp_5,max_mpp_5" +
		",mpp_6,max_mpp_6" +
		",p_str,p_int,p_pie,p_vit,p_agi,p_luk" +
		",lv,exp,gold,class_id,class_text,race_id" +
		",race_text,atri_id,atri_text,wc,ac,partypos" +
		",partyno,state,marks,rips,age,days" +
		",inmaze" +
		", item_0 " +
		", item_1 " +
		", item_2 " +
		", item_3 " +
		", item_4 " +
		", item_5 " +
		", item_6 " +
		", item_7 " +
		", item_8 " +
		", item_9 " +
		", item_state_0 " +
		", item_state_1 " +
		", item_state_2 " +
		", item_state_3 " +
		", item_state_4 " +
		", item_state_5 " +
		", item_state_6 " +
		", item_state_7 " +
		", item_state_8 " +
		", item_state_9 " +
		",signet" +
		",maze_position" +
		",floor,x,y" +
		") VALUES";
	private SQLiteDatabase db;
	/**
	 * Opens save.db for writing through DataSaveHelper, which creates the tables on first use.
	 */
	public DataSave(Context c){
		DataSaveHelper dbHelper = new DataSaveHelper(c);
		db = dbHelper.getWritableDatabase();
	}
	public void close(){
		db.close();
	}
	/**
	 * Opens the database at path pDBname read-only instead of through DataSaveHelper, so onCreate
	 * never runs for it and the party and members tables must already exist.
	 */
	public DataSave(Context c,String pDBname){
		db = SQLiteDatabase.openDatabase(pDBname, null,
				SQLiteDatabase.OPEN_READONLY);
		
	}
	public void writeDB() {
		StringBuilder strSQL = new StringBuilder();
		String s1;
		// Clearing party first keeps it at one row, since the insert below always uses id 0 and
		// would otherwise clash with the primary key.
		strSQL.append("DELETE FROM party");
		db.execSQL(strSQL.toString());
		//オートマップデータ
        StringBuilder s = AutoMapBox.getAutoMapText();
        //他設定データ
        s1 = "INSERT INTO party("
        			+"id,"
        			+"auto_map,"
        			+"switch_key,"
        			+"shop_item,"
        			+"monster_count,"
        			+"item_count,"
        			+"play_time,"
        			+"independent_training_data,"
        			+"text_data "
        			+") VALUES('0',?,?,?,?,?,?,?,?)";
        // Values are bound as parameters in the order of the column list. Each non-text value
        // becomes a string by concatenation with an empty string.
        db.execSQL(s1, new Object[] {
        			s.toString(),
        			""+GameSwitch.getSwitchText(),
        			""+AllItem.getShopItemCount(),
        			""+GameSwitch.getMonsterCount(),
        			""+GameSwitch.getItemCount(),
        			""+GameSwitch.getPlayTimeSecond(),
        			""+GameSwitch.getIndependentTraining(),
        			""+GameSwitch.getTextData() });
        //メンバーデータ
        db.execSQL("DELETE FROM members");
        s = new StringBuilder("");
        StringBuilder sSQL;
        Player p;
        // Every member in AllMember is rewritten, because the old rows were just deleted. The cast
        // assumes each entry is a Player.
        for (ICharacter pp : AllMember.getInctance()) {
        	p = (Player) pp;
        	// Members whose bad state reports lost get no row, so they are gone after the next
        	// readDB.
        	if (!p.getBadState().isLost()) {
        		sSQL = new StringBuilder(_SQL_Member);
        		sSQL.append(p.getSaveSQL());
				db.execSQL(sSQL.toString());
        	}
        }
	}
	/**
	 * Restores state in two steps, the party row first and then the members. The AllMember list is
	 * cleared before members are added, so it ends up holding exactly the saved rows.
	 */
	public void readDB() throws Exception{
		AllMember al = AllMember.getInctance();
		Cursor c;
		c = db.query(
				"party",
				new String[] { "auto_map,switch_key,shop_item,monster_count,item_count,play_time,independent_training_data,text_data" },
				null, null, null, null, null);
        // On an empty table moveToFirst has no row to move to, which is why the getCount check
        // below decides the branch before any column is read.
        c.moveToFirst();
        if ( c.getCount() > 0 )
        {
        	// The party number is reset to 0 on every load that finds a saved row.
        	al.setPartyNo( 0 );
        	GameSwitch.setSwitchText(c.getString(c.getColumnIndex("switch_key")));
        	GameSwitch.setInit(c.getInt(c.getColumnIndex("monster_count")) , 
        					   c.getInt(c.getColumnIndex("item_count")) , 
        					   c.getInt(c.getColumnIndex("play_time")) , 
        					   c.getString(c.getColumnIndex("independent_training_data")) , 
        					   c.getString(c.getColumnIndex("text_data")));
        	AllItem.setShopItemCount(c.getString(c.getColumnIndex("shop_item")));
        	StringBuffer s = new StringBuffer( c.getString(c.getColumnIndex("auto_map")));
        	// An empty auto_map string leaves AutoMapBox as it was.
        	if ( s.length() > 0) {
        		AutoMapBox.setAutoMapText( s );
        	}
        }
        else
        {
        	// With no saved party row, switches get the default text and the counters, play time
        	// and both text fields start at zero or empty.
        	GameSwitch.setSwitchText("00000000000000000000");
        	GameSwitch.setInit(0,0,0,"","");
        }
        c.close();
        
        //メンバーデータ
        String[] column = {
        		 "member_id"
        		 ,"member_name"
        		 ,"hp"
        		 ,"max_hp"
        		 ,"magic"
        		 ,"mpw_0"
        		 ,"max_mpw_0"
        		 ,"mpw_1"
        		 ,"max_mpw_1"
        		 ,"mpw_2"
        		 ,"max_mpw_2"
        		 ,"mpw_3"
        		 ,"max_mpw_3"
        		 ,"mpw_4"
        		 ,"max_mpw_4"
        		 ,"mpw_5"
        		 ,"max_mpw_5"
        		 ,"mpw_6"
        		 ,"max_mpw_6"
        		 ,"mpp_0"
        		 ,"max_mpp_0"
        		 ,"mpp_1"
        		 ,"max_mpp_1"
        		 ,"mpp_2"
        		 ,"max_mpp_2"
        		 ,"mpp_3"
        		 ,"max_mpp_3"
        		 ,"mpp_4"
        		 ,"max_mpp_4"
        		 ,"mpp_5"
        		 ,"max_mpp_5"
        		 ,"mpp_6"
        		 ,"max_mpp_6"
        		 ,"p_str"
        		 ,"p_int"
        		 ,"p_pie"
        		 ,"p_vit"
        		 ,"p_agi"
        		 ,"p_luk"
        		 ,"lv"
        		 ,"exp"
        		 ,"gold"
        		 ,"class_id"
        		 ,"class_text"
        		 ,"race_id"
        		 ,"race_text"
        		 ,"atri_id"
        		 ,"atri_text"
        		 ,"wc"
        		 ,"ac"
        		 ,"partypos"
        		 ,"partyno,state"
        		 ,"marks"
        		 ,"rips"
        		 ,"age"
        		 ,"days"
        		 ,"inmaze"
        		 ," item_0"
        		 ,"item_1"
        		 ," item_2"
        		 ,"item_3"
        		 ," item_4"
        		 ,"item_5"
        		 ," item_6"
        		 ,"item_7"
        		 ," item_8"
        		 ,"item_9"
        		 ," item_state_0"
        		 ,"item_state_1"
        		 ," item_state_2"
        		 ,"item_state_3"
        		 ," item_state_4"
        		 ,"item_state_5"
        		 ," item_state_6"
        		 ,"item_state_7"
        		 ," item_state_8"
        		 ,"item_state_9"
        		 ,"signet"
        		 ,"maze_position"
        		 ,"floor"
        		 ,"x"
        		 ,"y"
         };
        // There is no selection, so every member row is read, in the database's default order.
        c = db.query("members", column, null, null, null, null, null);

        al.clear();
        c.moveToFirst();
        int iCount = c.getCount();
        // The Player constructor reads the cursor's current row, so the cursor is advanced after
        // each one. A count of n rows yields n players.
        for (int i = 0;i < iCount ; i++ ) {
        	al.add( new Player(c) );
			c.moveToNext();
		}
        c.close();
	}
}
