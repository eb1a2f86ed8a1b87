/*
 * Singleton window that records which maze cells have been visited on each of eleven 20 by 20
 * floors and draws the current floor as a grid. The visit flags live in static arrays;
 * memoryAutoMap sets them, and they are saved and restored as one '0'/'1' string. Show stores the
 * location, displays the window and blocks until a key arrives, then hides the window and restores
 * the previous focus. Drawing combines the visit flags with the wall, door and event bitmasks from
 * DrawMap for the location's position index.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.pelmeren.IMainView;
import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.job.R;
import com.pelmeren.map.DrawMap;

public class AutoMapBox extends WindowBase {
	//フロアの数
	private static final int FLOOR_COUNT = 11;
	//マップの大きさ
	private static final int MAZE_MAP_WIDTH = 20;
	private static final int MAZE_MAP_HEIGHT = 20;
	
	/**
	 * Base cell size in reference units; init scales it to screen pixels, and the frame spans 23
	 * cell sizes each way.
	 */
	private static int WALL_WIDTH = 12;
	/**
	 * Door ticks cross a wall at DOOR_START and DOOR_END along it and reach DOOR_LENGTH to either
	 * side; init scales all three.
	 */
	private static final int DOOR_START = 4;
	private static final int DOOR_LENGTH = 3;
	private static final int DOOR_END = 8;

	/**
	 * Cell size in screen pixels; both values come from the width ratio, so cells stay square.
	 */
	private static int _CWidth;
	private static int _CHeight;
	
	private static int _DoorS;
	private static int _DoorE;
	private static int _DoorL;

	/**
	 * Indexed [floor][x][y]. Every writer sets both arrays to the same value, and draw needs both
	 * flags set before it draws a cell as a room.
	 */
	private static boolean[][][] _floor = new boolean[FLOOR_COUNT][MAZE_MAP_WIDTH][MAZE_MAP_HEIGHT];
	private static boolean[][][] _door = new boolean[FLOOR_COUNT][MAZE_MAP_WIDTH][MAZE_MAP_HEIGHT];
	private Locate _nowLocate = new Locate();
	private Paint parintDraw = new Paint();

	/**
	 * Built at class load; the constructor binds the window to the AutoMap command key and sets up
	 * the white, non-antialiased stroke paint for the grid lines and labels.
	 */
	private static AutoMapBox _box = new AutoMapBox();
	
	private AutoMapBox(){
		_key = COMMAND_KEY.AutoMap;
		parintDraw.setTypeface(Typeface.MONOSPACE);
		parintDraw.setColor(Color.WHITE);
		parintDraw.setStyle(Paint.Style.STROKE);
		parintDraw.setAntiAlias(false);
	}
	public static AutoMapBox getInstance(){
		return _box;
	}
	/**
	 * Expects at least 4400 (11*20*20) characters in the order getAutoMapText writes them. A '1'
	 * marks a cell visited and any other character clears it; a shorter buffer throws
	 * StringIndexOutOfBoundsException.
	 */
	public static void setAutoMapText(StringBuffer s){
		int i = 0;
		for(int z = 0; z < FLOOR_COUNT; z++) {
			for(int x = 0; x < MAZE_MAP_WIDTH; x++) {
				for(int y = 0; y < MAZE_MAP_HEIGHT; y++) {
					if (s.substring(i,i+1).equals("1")) {
						_floor[z][x][y] = true;
						_door[z][x][y] = true;
					}
					else {
						_floor[z][x][y] = false;
						_door[z][x][y] = false;
					}
					i++;
				}
			}
		}
	}
	/**
	 * One character per cell, with y varying fastest, then x, then floor, so cell (z,x,y) is at
	 * index z*400 + x*20 + y; floor 1, x 2, y 3 is index 443.
	 */
	public static StringBuilder getAutoMapText(){
		StringBuilder s = new StringBuilder();
		for(int z = 0; z < FLOOR_COUNT; z++) {
			for(int x = 0; x < MAZE_MAP_WIDTH; x++) {
				for(int y = 0; y < MAZE_MAP_HEIGHT; y++) {
					if (_floor[z][x][y]) {
						s.append("1");
					}
					else {
						s.append("0");
					}
				}
			}
		}
		return s;
	}
	/**
	 * Floor must be 0..10 and X and Y 0..19, or the array access throws.
	 */
	public static void memoryAutoMap(Locate l){
		_floor[l.Floor][l.X][l.Y] = true;
		_door[l.Floor][l.X][l.Y] = true;
	}
	public static void clearAutoMap(){
		for(int z = 0; z < FLOOR_COUNT; z++) {
			for(int x = 0; x < MAZE_MAP_WIDTH; x++) {
				for(int y = 0; y < MAZE_MAP_HEIGHT; y++) {
				_floor[z][x][y] = false;
				_door[z][x][y] = false;
				}
			}
		}
	}

	/**
	 * Blocks the calling thread, sleeping between checks, until MainView.key leaves KEY_NONE. The
	 * key is cleared before the wait so an earlier press cannot close the map at once. It is
	 * cleared again afterwards so the keypress does not reach the window whose focus is restored.
	 */
	public static void Show(Locate _newLocate){
		_box._nowLocate = _newLocate;
		//fucus change start
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.AutoMap);
		MainView.key = IMainView.KEY_NONE;
		while (MainView.key == IMainView.KEY_NONE) {
			ThreadSleep.sleepNormal();
		}
		MainView.key = IMainView.KEY_NONE;
		//fucus change end
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();
	}
	@Override
	public void init() {
		super.init();
		_CWidth = (int)(WALL_WIDTH * _RaitoWidth);
		_CHeight = (int)(WALL_WIDTH * _RaitoWidth);
		setOrientationLocation();
		// door position
		_DoorS = (int)(DOOR_START * _RaitoWidth);
		_DoorE = (int)(DOOR_END * _RaitoWidth);
		_DoorL = (int)(DOOR_LENGTH * _RaitoWidth);
		_font_size = (int)(10.0f * _RaitoWidth);
		_PaintDraw.setTextSize(_font_size);
		_PaintDraw.setAntiAlias(false);
	}
	@Override
	protected void setOrientationLocation(){
		// Portrait puts the map 5 units from the left and landscape 140; both sit 60 units down.
		// The frame uses the height ratio vertically, while the cells use the width ratio.
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {//縦画面の場合
			_LeftOrigin = (int)(5 * _RaitoWidth);
			_TopOrigin = (int)(60 * _RaitoHeight);
		}
		else{//横画面の場合
			_LeftOrigin = (int)(140 * _RaitoWidth);
			_TopOrigin = (int)(60 * _RaitoHeight);
		}
		_frame.set(_LeftOrigin , _TopOrigin ,_LeftOrigin + (int)(WALL_WIDTH * 23 * _RaitoWidth),_TopOrigin + (int)(WALL_WIDTH * 23 * _RaitoHeight));
	}
	private void drawLine(int x1,int y1,int x2,int y2) {
		Path path = new Path() ;
		path.moveTo(x1,y1) ;
		path.lineTo(x2,y2) ;
		_Canvas.drawPath(path, parintDraw);
	}
	/**
	 * Outlines a cell in dark grey using stroke style; a new Paint is allocated on every call.
	 */
	protected void FillRectangleGlay(Canvas canvas,int x,int y,int width,int height) {
        Paint p = new Paint();
        p.setColor(Color.rgb(30,30,30));
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(false);
        canvas.drawRect(new Rect(x,y,x + width,y + height), p);
	}

	
	@Override
	public void draw() {
		super.draw();
		if(_IsVisible) {
			// Position selects which layer of the DrawMap arrays applies; only floor z is drawn.
			int pos = _nowLocate.Position;
			int z = _nowLocate.Floor;
			int[][][][] intMap = DrawMap.getMap();
			int[][][][] intDoor = DrawMap.getDoor();
			int[][][][] intEvent = DrawMap.getEvent();
			
			// 画面左方、上方の数字描画
			for( int i = 0; i < MAZE_MAP_WIDTH; i++ ) {
				_Canvas.drawText(new StringBuilder().append( i ).toString(),_frame.left + _CWidth, _frame.top + ( _CHeight * (i+2)),parintDraw);				
				_Canvas.drawText(new StringBuilder().append( i ).toString(),_frame.left + ( _CWidth * (i+2)),_frame.top + _CHeight,parintDraw);
			}
			_Canvas.drawText(_nowLocate.getLocateString(),_frame.left + _CWidth,_frame.top + ( _CHeight * (MAZE_MAP_HEIGHT+2)),parintDraw);
			
			// The first pass outlines every cell, so unvisited cells still show the grid.
			for( int x = 0; x < MAZE_MAP_WIDTH; x++ ) {
				for( int y = 0; y < MAZE_MAP_HEIGHT; y++ ) {
						int xx = _frame.left + ( _CWidth * (x+2));
						int yy = _frame.top + ( _CHeight * (y+1));
							FillRectangleGlay(_Canvas,xx,yy ,_CWidth ,_CHeight);
				}
			}

			// 記録済みのマスの壁と扉を描く
			for( int x = 0; x < MAZE_MAP_WIDTH; x++ ) {
				for( int y = 0; y < MAZE_MAP_HEIGHT; y++ ) {
					int xx = _frame.left + ( _CWidth * (x+2));
					int yy = _frame.top + ( _CHeight * (y+1));
					// Bit 1 of the event mask overrides a visited cell and draws it the same way
					// as an unvisited one.
					if( _floor[z][x][y] & _door[z][x][y] ) {
						if( ( intEvent[pos][z][x][y] & 1 ) > 0 ) {
							_Canvas.drawRect(xx,yy,_CWidth + xx,_CHeight + yy,parintDraw);
							FillRectangleGlay(_Canvas,xx ,yy ,_CWidth ,_CHeight);
						}
						else {
							// The dark fill goes first so the wall lines drawn next stay on top;
							// the sides test direction bits 1 north, 2 east, 4 south and 8 west.
							FillRectangleRoom(xx,yy,_CWidth,_CHeight);
							// 北
							drawRoom( intMap[pos][z][x][y],intDoor[pos][z][x][y],1,
										0+1+xx,
										0+1+yy,
										_CWidth-1 + xx,
										0+1+yy,
										xx+_DoorS,
										0-_DoorL+yy,
										xx+_DoorS,
										0+_DoorL+yy,
										xx+_DoorE,
										0-_DoorL+yy,
										xx + _DoorE,
										0+_DoorL + yy );
							// 東
							drawRoom( intMap[pos][z][x][y],intDoor[pos][z][x][y],2,
										_CWidth-1+xx,
										0+1+yy,
										_CWidth-1+xx,
										_CHeight-1+yy,
										_CWidth-_DoorL + xx,
										0+_DoorS + yy,
										_CWidth+_DoorL + xx,
										0 + _DoorS + yy,
										_CWidth-_DoorL + xx,
										0 + _DoorE + yy,
										_CWidth+_DoorL + xx,
										0 + _DoorE + yy  );
							// 南
							drawRoom( intMap[pos][z][x][y],intDoor[pos][z][x][y],4,
										0+1+xx,
										_CHeight-1+yy,
										_CWidth-1+xx,
										_CHeight-1+yy,
										xx+ _DoorS,
										_CHeight-_DoorL + yy,
										xx+ _DoorS,
										_CHeight+_DoorL + yy,
										xx + _DoorE,
										_CHeight-_DoorL + yy,
										xx + _DoorE,
										_CHeight+_DoorL + yy  );
							// 西
							drawRoom( intMap[pos][z][x][y],intDoor[pos][z][x][y],8,
										0+1+xx,
										0+1+yy,
										0+1+xx,
										_CHeight-1+yy,
										0- _DoorL + xx,
										0+ _DoorS + yy,
										0+ _DoorL + xx,
										0 + _DoorS + yy,
										0- _DoorL + xx,
										0 + _DoorE + yy,
										0+ _DoorL + xx,
										0 + _DoorE + yy  );
						}
					} 
					else {
						_Canvas.drawRect(xx,yy,_CWidth + xx,_CHeight + yy,parintDraw);
						FillRectangleGlay(_Canvas,xx ,yy ,_CWidth ,_CHeight);
					}
				}
			}
			// The baseline at Y+2 is the bottom edge of the current cell, so the marker text sits
			// inside that cell.
			int xx = _frame.left + ( _CWidth * (_nowLocate.X+2));
			int yy = _frame.top + ( _CHeight * (_nowLocate.Y+2));
			_Canvas.drawText(Main.getRes(R.string.spell_message_4),xx,yy,_PaintDraw);
		}
	}
	
	private void FillRectangleRoom(int x,int y,int width,int height) {
        Paint p = new Paint();
        p.setColor(Color.rgb(64,64,64));
        p.setStyle(Paint.Style.FILL);
        _Canvas.drawRect(new Rect(x,y,x + width,y + height), p);
	}
	/**
	 * A wall bit draws the wall line, and a door bit as well adds two ticks across it; a door bit
	 * alone draws only the line. With map 5 and door 1, the north side gets a wall with ticks, the
	 * south side a plain wall, and east and west nothing.
	 */
	private void drawRoom(
			int intMap
			,int intDoor
			,int intDir
			,int intWX1
			,int intWY1
			,int intWX2
			,int intWY2
			,int intDX1
			,int intDY1
			,int intDX2
			,int intDY2
			,int intDX3
			,int intDY3
			,int intDX4
			,int intDY4
			) {
		if( ( intMap & intDir ) > 0 ) {
			drawLine(intWX1,intWY1,intWX2,intWY2);
			if( ( intDoor & intDir ) > 0 ) {// ドア
				drawLine(intDX1,intDY1,intDX2,intDY2);
				drawLine(intDX3,intDY3,intDX4,intDY4);
			}
		}
		else if( ( intDoor & intDir ) > 0 ) {// ドア
			drawLine(intWX1,intWY1,intWX2,intWY2);
		}
	}
	
	
}
