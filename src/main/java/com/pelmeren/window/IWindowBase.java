/*
 * Contract for window classes: show, hide, init and draw, key handlers, focus, helpers that draw
 * boxes and centered text, the command key that identifies the window, and width and height
 * ratios. Its constants give a default font size and placement values, with separate left offsets
 * for landscape and portrait.
 */
package com.pelmeren.window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.command.COMMAND_KEY;

public interface IWindowBase {
	float ORIGIN_WIDTH = 640;
	float ORIGIN_HEIGHT = 360;
	/**
	 * Implicitly public static final; __TOP_PORTRAIT and __TOP are both 65.
	 */
	float __FONT_SIZE = 15.0f;
	int __LEFT_LANDSCAPE = 170;
	int __LEFT_PORTRAIT = 20;
	
	int __TOP_PORTRAIT = 65;
	int __TOP = 65;
	int __WIDTH = 340;
	int __HEIGHT = 180;
	void show();
	void hide();
	void draw();
	void init();
	void initPaint();
	void initSetData(int orientation,SurfaceHolder holder,int width, int height);
	void setCanvas(Canvas canvas);
	String getText();
	void setText(String newText);
	boolean isFoucs();
	void keyEnter();
	void keyCancel();
	void keyUp();
	void keyDown();
	void keyLeft();
	void keyRight();
	boolean isVisible();
	void drawBox(Rect frame);
	void drawBoxArgb(final Rect frame);
	void drawTextRectCenter(final Rect rect,String text);
	COMMAND_KEY getKey();
	SurfaceHolder getHolder();
	void setVisible(boolean visible);
	Paint getPaint();
	void lostFoucs();
	void setFoucs();
	float getRaitoWidth();
	float getRaitoHeight();
	void setOrientation(int orientation);
}
