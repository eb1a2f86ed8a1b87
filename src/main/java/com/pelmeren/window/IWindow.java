/*
 * Contract for an on-screen window: showing, drawing, visibility, handlers for enter, cancel and
 * the four direction keys, focus, z-order, text, position and size, surface holder, canvas and
 * paint access, and width and height ratio getters. It also declares reference dimensions of 640
 * by 360.
 */
package com.pelmeren.window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

public interface IWindow {
	/**
	 * Interface fields are implicitly public static final, so these are shared constants.
	 */
	float ORIGIN_WIDTH = 640;
	float ORIGIN_HEIGHT = 360;
	void Show();
	void Draw();
	boolean getVisible();
	void KeyEnter();
	void KeyCancel();
	void KeyUp();
	void KeyDown();
	void KeyLeft();
	void KeyRight();
	SurfaceHolder getHolder();
	void setHolder(SurfaceHolder val);
	Canvas getCanvas();
	void setCanvas(Canvas val);
	Paint getPaint();
	void setPaint(Paint val);
	void LostFoucs();
	int ZOrder();
	String getText();
	void setText(String newText);
	void setFoucs();
	boolean isFoucs();
	int getTop();
	int getLeft();
	int getWidth();
	int getHeight();
	void setTop(int top);
	void setLeft(int left);
	void setWidth(int width);
	void setHeight(int height);
	void setLocate(int left,int top,int width,int height);
	void setZOrder(int zOrder);
	void setOrientation(int orientation);
	void setVisible(boolean visible);
	void Init();
	void setScreenSize(int width, int height);
	float getRaitoWidth();
	float getRaitoHeight();
}
