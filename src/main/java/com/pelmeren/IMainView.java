/*
 * Declares the main screen's key codes and movement states, and the calls for drawing, orientation
 * and showing the castle or camp.
 */
package com.pelmeren;

public interface IMainView {

	int KEY_NONE = -1;
	/**
	 * Direction keys run clockwise from up, 0 to 3, in the same order as the first four
	 * Locate.DIRECTION constants.
	 */
	int KEY_UP = 0;
	int KEY_RIGHT = 1;
	int KEY_DOWN = 2;
	int KEY_LEFT = 3;
	int KEY_OK = 4;
	int KEY_CANCEL = 5;
	int KEY_Other = 6;
	int KEY_changeOrientation = 7;

	int S_MOVEING = 0;
	int S_STOP = 1;
	
	void initView();
	void reDraw();
	
	void setOrientation(int orientation);
	int getOrientation();
	
	void showCastle();
	void showCamp();
	
}
