/*
 * Contract for a maze map renderer. It takes the pressed key and the party, loads map data for an
 * orientation and size, answers per-location questions (stone, auto-map, teleport, spell area,
 * forward move), and fills drawing data. It also holds shared map sizes and direction labels.
 */
package com.pelmeren.map;

import android.content.Context;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.party.PlayerParty;

public interface IDrawMap {
	void setKey(int newKey);
	void setParty(PlayerParty newParty);
	
	void LoadMapData(int orientation,int width,int height,Context c);
	boolean isInStone(Locate locate);
	boolean isAutoMap(Locate locate);
	boolean isTeleport(Locate locate);
	boolean isSpell(Locate locate);
	boolean IsFrontMove(Locate locate,int key);
	
	int SetDrawData(int secede,int i);

	
	/**
	 * Interface fields are implicitly public static final, so these are constants even without
	 * final.
	 */
	static float	DRAW_WIDTH		=220;
	static float	DRAW_HEIGHT		=220;
	int 			POSITION_COUNT					= 2;
	public static int MAZE_MAP_WIDTH = 20;
	public static int MAZE_MAP_HEIGHT = 20;
	public static int			FLOOR_COUNT					= 11;
	/**
	 * These labels are resolved through Main.getRes when the interface is initialized, so
	 * resources must be available by then.
	 */
	public static final StringBuffer ARROW_FLONT	= new StringBuffer(Main.getRes(R.string.show_board));
	public static final StringBuffer ARROW_BACK		= new StringBuffer(Main.getRes(R.string.show_achievements));
	public static final StringBuffer ARROW_LEFT		= new StringBuffer(Main.getRes(R.string.show_send_data_server_OK));
	public static final StringBuffer ARROW_RIGHT	= new StringBuffer(Main.getRes(R.string.show_send_data_server_complete));
	public static final String DARK_ZOON_MESSAGE 	= Main.getRes(R.string.no_signedin);

}
