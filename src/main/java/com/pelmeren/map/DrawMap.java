package com.pelmeren.map;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.IMainView;
import com.pelmeren.Locate;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.WindowBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Bottom layer of the screen: clears it, and in the maze draws the party's first-person view in
 * lines. Also holds the walls, doors and cell flags of every floor, read from map.dat.
 */
public class DrawMap extends WindowBase implements IDrawMap {
	// セルのフラグ（map.dat の3桁目）
	private static final int FLAG_DARK = 1;
	/**
	 * The cell flags are separate bits, so one cell can combine them.
	 */
	private static final int FLAG_NO_SPELL = 2;
	private static final int FLAG_NO_MAP = 4;
	private static final int FLAG_ROCK = 8;
	/** The maze is Position 1; Position 0 is the castle. */
	private static final int MAZE = 1;
	/** Cells drawn ahead, the party's own cell included. */
	private static final int DEPTH = 4;
	// 北 東 南 西 (Y grows southward); the wall bit of a direction is 1 << its index.
	private static final int[] DX = { 0, 1, 0, -1 };
	private static final int[] DY = { -1, 0, 1, 0 };

	/**
	 * These offsets are in design pixels and are scaled by _RaitoWidth and _RaitoHeight in
	 * setOrientationLocation.
	 */
	final int __left_landscape = 210;
	final int __top_landscape = 5;
	final int __left_portrait = 70;
	final int __top_portrait = 40;

	/**
	 * Indexed [Position][Floor][X][Y]. LoadMapData fills only Position MAZE, floors 1 and up;
	 * every other cell stays 0, which means no walls, no doors and no flags.
	 */
	private static int[][][][] _Map = new int[POSITION_COUNT][FLOOR_COUNT][MAZE_MAP_WIDTH][MAZE_MAP_HEIGHT];
	private static int[][][][] _Door = new int[POSITION_COUNT][FLOOR_COUNT][MAZE_MAP_WIDTH][MAZE_MAP_HEIGHT];
	private static int[][][][] _Event = new int[POSITION_COUNT][FLOOR_COUNT][MAZE_MAP_WIDTH][MAZE_MAP_HEIGHT];

	/**
	 * Created once when the class loads. The constructor is private, so this is the only instance.
	 */
	private static DrawMap _DrawMap = new DrawMap();

	/** The last step MainView made; the view itself is always drawn from the party's locate. */
	private int _StepKey = IMainView.KEY_NONE;
	/** Cross-sections of the view: [0] is the near edge of the party's cell, [k] the far edge of cell k-1. */
	private Rect[] _Depth = new Rect[DEPTH + 1];

	private DrawMap() {
		_key = COMMAND_KEY.map;
		for (int k = 0; k <= DEPTH; k++) {
			// These Rects are made once; every orientation change resets them in place.
			_Depth[k] = new Rect();
		}
	}

	public static DrawMap getInstance() {
		return _DrawMap;
	}

	/**
	 * Returns the same instance as getInstance, typed as the interface.
	 */
	public static IDrawMap GetInstance() {
		return _DrawMap;
	}

	public static int[][][][] getMap() {
		return _Map;
	}

	public static int[][][][] getDoor() {
		return _Door;
	}

	public static int[][][][] getEvent() {
		return _Event;
	}

	@Override
	public void init() {
		super.init();
		_IsVisible = true;// 常に表示
	}

	/** The map is never the focus window: keys in the maze go to MainView.moveParty. */
	@Override
	public void setFoucs() {
	}

	@Override
	protected void setOrientationLocation() {
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			_LeftOrigin = (int) (__left_portrait * _RaitoWidth);
			_TopOrigin = (int) (__top_portrait * _RaitoHeight);
		} else {
			_LeftOrigin = (int) (__left_landscape * _RaitoWidth);
			_TopOrigin = (int) (__top_landscape * _RaitoHeight);
		}
		// The view's full size, scaled from the design size DRAW_WIDTH × DRAW_HEIGHT.
		int w = (int) (DRAW_WIDTH * _RaitoWidth);
		int h = (int) (DRAW_HEIGHT * _RaitoHeight);
		_frame.set(_LeftOrigin, _TopOrigin, _LeftOrigin + w, _TopOrigin + h);
		// Cell k's far edge is 2/(k+3) of the full size.
		for (int k = 0; k <= DEPTH; k++) {
			// The inset per side is w/2·k/(k+2), in integer steps. With w = 400: k=0 gives 0, k=1
			// gives 66, k=2 gives 100 (so the rect is 200 wide), k=4 gives 133.
			int ix = w / 2 * k / (k + 2);
			int iy = h / 2 * k / (k + 2);
			_Depth[k].set(_frame.left + ix, _frame.top + iy, _frame.right - ix, _frame.bottom - iy);
		}
	}

	@Override
	public void setKey(int newKey) {
		_StepKey = newKey;
	}

	/** The party is read from MParty when drawing, as MainView.moveParty does. */
	@Override
	public void setParty(PlayerParty newParty) {
	}

	/**
	 * MainView passes its orientation and screen sides here; they are not needed. Each line of
	 * map.dat is one row Y of a floor ((Floor-1)*20 + Y), 20 cells "WDF" in hex: walls, doors,
	 * flags.
	 */
	@Override
	public void LoadMapData(int orientation, int width, int height, Context c) {
		try {
			InputStream fileInputStream = c.getAssets().open("map.dat");
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "US-ASCII"));
			String readString;
			// Reads (FLOOR_COUNT-1)·MAZE_MAP_HEIGHT lines, floor 1 first. If the file is shorter,
			// reading stops and the remaining cells keep their old values.
			for (int i = 0; i < (FLOOR_COUNT - 1) * MAZE_MAP_HEIGHT && (readString = in.readLine()) != null; i++) {
				// The comma is quoted as a literal. Each line needs at least MAZE_MAP_WIDTH
				// fields.
				String[] cells = readString.split("\\Q,\\E");
				int z = i / MAZE_MAP_HEIGHT + 1;
				int y = i % MAZE_MAP_HEIGHT;
				for (int x = 0; x < MAZE_MAP_WIDTH; x++) {
					int v = Integer.parseInt(cells[x].trim(), 16);
					// Bits 8–11 are walls, 4–7 doors, 0–3 flags. For example, 0xF21 gives walls
					// 15, doors 2, flags 1 (dark).
					_Map[MAZE][z][x][y] = (v >> 8) & 15;
					_Door[MAZE][z][x][y] = (v >> 4) & 15;
					_Event[MAZE][z][x][y] = v & 15;
				}
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	}

	private static boolean isMaze(Locate l) {
		// Floor 0 and anything outside the grid do not count as maze, so the cell lookups below
		// never index out of range.
		return l.Position == MAZE && 1 <= l.Floor && l.Floor < FLOOR_COUNT
				&& 0 <= l.X && l.X < MAZE_MAP_WIDTH && 0 <= l.Y && l.Y < MAZE_MAP_HEIGHT;
	}

	/** The cell's flags, 0 off the maze. */
	private static int getFlag(Locate l) {
		return isMaze(l) ? _Event[l.Position][l.Floor][l.X][l.Y] : 0;
	}

	@Override
	public boolean isInStone(Locate locate) {
		// Off the maze, getFlag returns 0, so this is false there.
		return (getFlag(locate) & FLAG_ROCK) > 0;
	}

	@Override
	public boolean isAutoMap(Locate locate) {
		// Off the maze the flags are 0, so this is true there; isSpell is the same.
		return (getFlag(locate) & FLAG_NO_MAP) == 0;
	}

	@Override
	public boolean isTeleport(Locate locate) {
		// Unlike the other checks, this one is false anywhere off the maze.
		return isMaze(locate) && (getFlag(locate) & FLAG_ROCK) == 0;
	}

	@Override
	public boolean isSpell(Locate locate) {
		return (getFlag(locate) & FLAG_NO_SPELL) == 0;
	}

	/** The edge ahead is open or a door; the cell beyond holds the same edge. */
	@Override
	public boolean IsFrontMove(Locate locate, int key) {
		if (!isMaze(locate)) {
			return false;
		}
		// Masked to 0..3 so it can index DX, DY and the wall bits.
		int d = locate.Dir.ordinal() & 3;
		// A door does not block movement. Turning or stepping back passes key, but the result
		// depends only on the facing direction.
		return isOpen(locate.Floor, locate.X, locate.Y, d) || isDoor(locate.Floor, locate.X, locate.Y, d);
	}

	/** Nothing calls it. */
	@Override
	public int SetDrawData(int secede, int i) {
		return 0;
	}

	private static boolean isOpen(int z, int x, int y, int d) {
		return (_Map[MAZE][z][x][y] & (1 << d)) == 0;
	}

	private static boolean isDoor(int z, int x, int y, int d) {
		// The door bit counts only where the wall bit for that edge is also set; a door bit on an
		// open edge means nothing.
		return (_Map[MAZE][z][x][y] & _Door[MAZE][z][x][y] & (1 << d)) > 0;
	}

	/** Wraps a coordinate as Locate.MoveFront does. */
	private static int wrap(int v) {
		// Also applied to Y, so it holds only while the map is as high as it is wide, and only for
		// v ≥ -MAZE_MAP_WIDTH. For example, -1 becomes MAZE_MAP_WIDTH-1.
		return (v + MAZE_MAP_WIDTH) % MAZE_MAP_WIDTH;
	}

	@Override
	public void draw() {
		if (!_IsVisible) {
			return;
		}
		// 一番下の層なので画面全体を消す
		_Canvas.drawRect(0, 0, _Canvas.getWidth(), _Canvas.getHeight(), _PaintBackGround);
		PlayerParty p = MParty.getParty();
		Locate l = p.locate;
		if (!isMaze(l)) {
			return;// 城
		}
		drawBox(_frame);
		// A dark cell shows only the message instead of the view. The direction arrow below is
		// still drawn.
		if ((_Event[MAZE][l.Floor][l.X][l.Y] & FLAG_DARK) > 0) {
			drawTextRectCenter(_frame, DARK_ZOON_MESSAGE);
		} else {
			drawView(l);
		}
		if (p.isDirection()) {
			String t;
			switch (l.Dir) {
			case 東:
				t = ARROW_RIGHT.toString();
				break;
			case 南:
				t = ARROW_BACK.toString();
				break;
			case 西:
				t = ARROW_LEFT.toString();
				break;
			default:
				t = ARROW_FLONT.toString();
				break;
			}
			// The arrow is centred horizontally, with its baseline one font size below the frame
			// top.
			drawString(t, (int) (_frame.centerX() - _PaintDraw.measureText(t) / 2), _frame.top + _font_size);
		}
	}

	/** Walks ahead cell by cell, drawing side walls, and stops at the first wall ahead. */
	private void drawView(Locate l) {
		int d = l.Dir.ordinal() & 3;
		int x = l.X;
		int y = l.Y;
		// Cell k spans _Depth[k] to _Depth[k+1], which is why there are DEPTH+1 rects.
		for (int k = 0; k < DEPTH; k++) {
			Rect n = _Depth[k];
			Rect f = _Depth[k + 1];
			// (d+3)%4 is the direction to the left of d and (d+1)%4 the one to the right. Facing
			// north (0), these are west (3) and east (1).
			drawSide(l.Floor, x, y, d, (d + 3) % 4, n, f, n.left, f.left);
			drawSide(l.Floor, x, y, d, (d + 1) % 4, n, f, n.right, f.right);
			// A wall ahead is drawn flat at the far cross-section, and nothing beyond it is drawn.
			if (!isOpen(l.Floor, x, y, d)) {
				drawWall(f.left, f.top, f.bottom, f.right, f.top, f.bottom, isDoor(l.Floor, x, y, d));
				break;
			}
			// Stepping past the map edge wraps around, matching how the party moves.
			x = wrap(x + DX[d]);
			y = wrap(y + DY[d]);
		}
	}

	/**
	 * A side wall of the cell, or where that side is open, the wall facing the party in the cell
	 * beside it.
	 */
	private void drawSide(int z, int x, int y, int d, int side, Rect n, Rect f, int nx, int fx) {
		if (!isOpen(z, x, y, side)) {
			drawWall(nx, n.top, n.bottom, fx, f.top, f.bottom, isDoor(z, x, y, side));
		} else {
			int sx = wrap(x + DX[side]);
			int sy = wrap(y + DY[side]);
			if (!isOpen(z, sx, sy, d)) {
				// The front wall of the neighbouring cell is drawn flat at the far cross-section's
				// height, between the near and far x.
				drawWall(nx, f.top, f.bottom, fx, f.top, f.bottom, isDoor(z, sx, sy, d));
			}
		}
	}

	/**
	 * A wall between a vertical edge at x0 (top t0, bottom b0) and one at x1; a door is a frame
	 * inside it, the middle half wide and three quarters high.
	 */
	private void drawWall(float x0, float t0, float b0, float x1, float t1, float b1, boolean door) {
		// Four segments make the outline: top edge, far side, bottom edge, near side.
		_Canvas.drawLines(new float[] { x0, t0, x1, t1, x1, t1, x1, b1, x1, b1, x0, b0, x0, b0, x0, t0 },
				_PaintDrawLine);
		if (door) {
			float xa = x0 + (x1 - x0) / 4;
			float xb = x1 - (x1 - x0) / 4;
			float ba = b0 + (b1 - b0) / 4;
			float bb = b1 - (b1 - b0) / 4;
			// For a flat wall from 0 to 100 both ways: xa=25, xb=75, ba=100, ta=25. That gives a
			// door 50 wide and 75 high.
			float ta = ba - (ba - (t0 + (t1 - t0) / 4)) * 3 / 4;
			float tb = bb - (bb - (t1 - (t1 - t0) / 4)) * 3 / 4;
			_Canvas.drawLines(new float[] { xa, ba, xa, ta, xa, ta, xb, tb, xb, tb, xb, bb }, _PaintDrawLine);
		}
	}
}
