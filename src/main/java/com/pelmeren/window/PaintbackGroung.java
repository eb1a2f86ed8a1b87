/*
 * Shared Paint for background fills: one instance, built at class load, fills areas opaque black,
 * antialiased, with a monospace face. getInstance always returns that object, so a text size set
 * through setFontSize stays for every later caller.
 */
package com.pelmeren.window;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/** 背景を塗りつぶすペイント */
public class PaintbackGroung extends Paint {

	private PaintbackGroung() {
		this.setTypeface(Typeface.MONOSPACE);
		this.setColor(Color.BLACK);
		this.setStyle(Paint.Style.FILL);// スタイルを設定
		this.setAntiAlias(true);// アンチエリアスモード
	}

	/** インスタンス */
	private static PaintbackGroung PaintbackGroung = new PaintbackGroung();

	public static PaintbackGroung getInstance() {
		return PaintbackGroung;
	}

	// ///////////////////////////////////////////////////////////////////////////

	/** 文字の大きさを設定する。最初に必ず通すこと。 */
	public void setFontSize(int size) {
		this.setTextSize(size);
	}
}
