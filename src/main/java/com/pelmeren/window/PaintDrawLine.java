package com.pelmeren.window;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/** 描画の色を種類毎にまとめる処理 */
public class PaintDrawLine extends Paint {

	private PaintDrawLine() {
		this.setTypeface(Typeface.MONOSPACE);
		// A white two-pixel stroke outlines shapes without filling them.
		this.setColor(Color.WHITE);
		this.setStyle(Paint.Style.STROKE);// スタイルを設定
		this.setAntiAlias(true);// アンチエリアスモード
		this.setStrokeWidth(2);
	}

	/** インスタンス */
	private static PaintDrawLine PaintDrawLine = new PaintDrawLine();
	public static PaintDrawLine getInstance() {
		return PaintDrawLine;
	}

	// ///////////////////////////////////////////////////////////////////////////

	/** 文字の大きさを設定する。最初に必ず通すこと。 */
	public void setFontSize(int size) {
		// Sets text size on the shared instance; it has no effect on stroke width.
		this.setTextSize(size);
	}
}
