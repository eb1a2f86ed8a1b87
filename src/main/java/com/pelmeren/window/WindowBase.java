/*
 * Base for boxes drawn on an Android Canvas: it keeps the frame rectangle, visibility and focus
 * flags, text and scale ratios, and draws a filled, outlined box while visible. initSetData stores
 * the surface holder and raw screen size, then setOrientation maps them to screen width and
 * height, recomputes the ratios and lets the subclass place its frame through
 * setOrientationLocation. initPaint then sizes fonts from the height ratio, and setCanvas must
 * supply a canvas before any drawing call.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.command.COMMAND_KEY;

/**
 * <code>WindowBase</code> Class<br>
 */
public abstract class WindowBase implements IWindowBase {
	protected Canvas _Canvas;
	/**
	 * Placed by the subclass in setOrientationLocation and painted by draw while the window is
	 * visible.
	 */
	protected Rect _frame = new Rect();
	protected SurfaceHolder _Holder;
	protected final int _originfont_size = 12;
	protected int _font_size= _originfont_size ;
	/**
	 * Raw size as passed to initSetData, kept so setOrientation can re-derive the screen size on
	 * every orientation change.
	 */
	protected float _OriginScreenWidth = 0;
	protected float _OriginScreenHeight = 0;
	protected int _ScreenWidth = 0;
	protected int _ScreenHeight = 0;
	/**
	 * Screen size relative to ORIGIN_WIDTH and ORIGIN_HEIGHT, set by setSizeRaito and used to
	 * scale fonts and frame positions.
	 */
	protected float _RaitoWidth = 0;
	protected float _RaitoHeight = 0;
	protected int _Orientation;
	protected boolean _IsCancel = false;
	protected boolean _IsFoucs = false;
	protected boolean _IsVisible = false;
	protected String _Text = "";
	protected Paint _PaintDraw = PaindDraw.getInstance();
	protected Paint _PaintDrawLine = PaintDrawLine.getInstance();
	protected Paint _PaintDrawArgb = PaintDrawArgb.getInstance();
	protected Paint _PaintBackGround = PaintbackGroung.getInstance();
	protected int _LeftOrigin;
	protected int _TopOrigin;
	protected COMMAND_KEY _key = COMMAND_KEY.EMPTY;

	public WindowBase() {
	}
	@Override
	public void draw() {
		if (_IsVisible == true) {
			drawBox(_frame);
		}
	}
	@Override
	public void init() {
	}
	@Override
		public COMMAND_KEY getKey() {
		return _key;
	}

	@Override
	public void initSetData(final int iOrientation,  SurfaceHolder holder,
			int w, int h) {
		// The raw size must be stored before setOrientation, which reads it to derive the screen
		// size.
		_Holder = holder;
		_OriginScreenWidth = w;
		_OriginScreenHeight = h;
		setOrientation(iOrientation);
		// setOrientation has already computed the ratios, so this call repeats them with the same
		// values.
		setSizeRaito();
	}

	@Override
	public void initPaint() {
		// /フォントサイズ調整
		_font_size = (int) (__FONT_SIZE * _RaitoHeight);
		_PaintDraw.setTextSize(_font_size);
		_PaintBackGround.setTextSize(_font_size);
		// アンチエイリアスを設定
		_PaintDraw.setAntiAlias(true);
		_PaintBackGround.setAntiAlias(true);
	}

	@Override
	public final void setOrientation(final int newOrientation) {
		this._Orientation = newOrientation;
		//縦画面
			if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
				_ScreenWidth = ((int) _OriginScreenHeight);
				_ScreenHeight = ((int) _OriginScreenWidth);
			} else {
				_ScreenWidth = ((int) _OriginScreenWidth);
				_ScreenHeight = ((int) _OriginScreenHeight);
			}
		// Ratios are refreshed before the subclass positions its frame because the frame is
		// computed from them.
		setSizeRaito();
		setOrientationLocation();
	}

	protected abstract void setOrientationLocation();

	@Override
	public void keyCancel() {
	}

	@Override
	public void keyDown() {
	}

	@Override
	public void keyEnter() {
	}

	@Override
	public void keyLeft() {
	}

	@Override
	public void keyRight() {
	}

	@Override
	public void keyUp() {
	}
	

	@Override
	public boolean isFoucs() {
		return _IsFoucs;
	}

	@Override
	public void setFoucs() {
		_IsFoucs = true;
	}

	@Override
	public void lostFoucs() {
		_IsFoucs = false;
	}

	@Override
	public void setText(final String newText) {
		this._Text = newText;
	}

	@Override
	public void hide() {
		_IsVisible = false;
		_IsFoucs = false;
	}

	@Override
	public void show() {
		_IsVisible = true;
		_IsFoucs = true;
	}

	@Override
	public SurfaceHolder getHolder() {
		return _Holder;
	}

	@Override
	public Paint getPaint() {
		return _PaintDraw;
	}

	@Override
	public float getRaitoHeight() {
		return _RaitoHeight;
	}

	@Override
	public float getRaitoWidth() {
		return _RaitoWidth;
	}

	@Override
	public String getText() {
		return _Text;
	}

	@Override
	public boolean isVisible() {
		return _IsVisible;
	}

	@Override
	public void setCanvas(final Canvas newCanvas) {
		_Canvas = newCanvas;
	}

	@Override
	public void setVisible(final boolean visible) {
		_IsVisible = visible;
		// Hiding drops focus, while setVisible(true) leaves focus as it was, unlike show, which
		// also sets it.
		if (_IsVisible == false) {
			_IsFoucs = false;
		}
	}

	@Override
	public void drawBox(Rect r) {
		// Fill first, then outline, so the border stays on top of the background.
		_Canvas.drawRect(r, _PaintBackGround);
		_Canvas.drawRect(r, _PaintDrawLine);
	}
	
	@Override
	public void drawBoxArgb(Rect r) {
		_Canvas.drawRect(r, _PaintDrawArgb);
		_Canvas.drawRect(r, _PaintDrawLine);
	}

	@Override
	public void drawTextRectCenter(Rect r, String t) {
		// Centres horizontally: for left 10, right 110 and a text 40 wide, x is 10 + 50 - 20 = 40;
		// the baseline sits at the vertical middle.
		_Canvas.drawText(t,
				r.left + ((r.right - (r.left)) / 2) - _PaintDraw.measureText(t) / 2,
				r.top + ((r.bottom - (r.top)) / 2),
				_PaintDraw);
	}

	protected void drawString(String t, int x, int y) {
		_Canvas.drawText(t,
				x,
				y,
				_PaintDraw);
	}

	private void setSizeRaito() {

		// A wider-than-tall screen is compared with ORIGIN_WIDTH by ORIGIN_HEIGHT; otherwise the
		// references swap so each ratio compares the matching sides.
		if (_ScreenHeight < _ScreenWidth) {
			_RaitoWidth = _ScreenWidth / ORIGIN_WIDTH;
			_RaitoHeight = _ScreenHeight / ORIGIN_HEIGHT;
		} else {
			_RaitoWidth = _ScreenWidth / ORIGIN_HEIGHT;
			_RaitoHeight = _ScreenHeight / ORIGIN_WIDTH;
		}
	}

}
