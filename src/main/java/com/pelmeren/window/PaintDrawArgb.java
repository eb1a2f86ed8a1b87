/*
 * Shared Paint for translucent filled shapes: one instance, built at class load, fills with
 * monospace, antialiased black at alpha 180 of 255. Every caller gets that same object, so a text
 * size set through setFontSize stays for all later users.
 */
package com.pelmeren.window;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/** 描画の色を種類毎にまとめる処理 */
public class PaintDrawArgb extends Paint {

	private PaintDrawArgb() {
		this.setTypeface(Typeface.MONOSPACE);
		this.setColor(Color.argb(180, 0, 0, 0));// 色を設定
		this.setStyle(Paint.Style.FILL);// スタイルを設定
		this.setAntiAlias(true);// アンチエリアスモード
	}

	/** インスタンス */
	private static PaintDrawArgb PaintDrawArgb = new PaintDrawArgb();
	public static PaintDrawArgb getInstance() {
		return PaintDrawArgb;
	}

	// ///////////////////////////////////////////////////////////////////////////

	/** 文字の大きさを設定する。最初に必ず通すこと。 */
	public void setFontSize(int size) {
		this.setTextSize(size);
	}

}
