/*
 * Builds the camp menu. On init it fills the list with the six camp commands in display order, and
 * on each draw it paints the list, then play time, monster count and item count in a column beside
 * it. The screen positions of those three lines are recalculated whenever the orientation layout
 * is set.
 */
package com.pelmeren.command.camp;

import com.pelmeren.GameSwitch;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

public class CampMenu extends CommandList {
	/**
	 * Base coordinates before scaling. setOrientationLocation multiplies them by the width or
	 * height ratio and adds the left origin or frame top; for example, 80 with a ratio of 1.5 and
	 * a frame top of 10 gives 130.
	 */
	private final int __GameData_X=170;
	private final int __PlayTime_Y=80;
	private final int __MonsterCount_Y=100;
	private final int __ItemCount_Y=120;
	
	private int _GameData_X;
	private int _PlayTime_Y;
	private int _MonsterCount_Y;
	private int _ItemCount_Y;

	
	public CampMenu() {
		super();
		_key = COMMAND_KEY.Camp;
	}

	@Override
	public void init() {
		super.init();
		add(new Inspect());
		add(new Reorder());
		add(new FindCharacter());
		add(new Suspend());
		add(new Save());
		add(new Leave());
	}
	
	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		_GameData_X=_LeftOrigin + (int) (__GameData_X*_RaitoWidth);
		_PlayTime_Y=_frame.top + (int) (__PlayTime_Y*_RaitoHeight);
		_MonsterCount_Y=_frame.top + (int) (__MonsterCount_Y*_RaitoHeight);
		_ItemCount_Y=_frame.top + (int) (__ItemCount_Y*_RaitoHeight);
	}
	
	@Override
	public void draw() {
		super.draw();
		drawGameData();
	}
	

	/**
	 * Cancelling the camp menu does the same as choosing Leave.
	 */
	@Override
	public void keyCancel() {
		new Leave().execute();
	}


	private void drawGameData(){
		// The game data is only drawn while the menu is visible.
		if(_IsVisible){
			drawString(GameSwitch.getPlayTimeString().toString(), _GameData_X, _PlayTime_Y);
			drawString(GameSwitch.getMonsterCountString(),_GameData_X,_MonsterCount_Y);
			drawString(GameSwitch.getItemCountString(),_GameData_X,_ItemCount_Y);
		}
	}
}
