/*
 * Provides one shared Paint set up for monospace, white, filled, antialiased text; setFontSize
 * changes only the size, and that change is seen by every user of the instance.
 */
package com.pelmeren.window;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class PaindDraw extends Paint {

    private static PaindDraw PaindDraw = new PaindDraw();

    private PaindDraw(){
        setTypeface(Typeface.MONOSPACE);
        setColor(Color.WHITE);
        setStyle(Paint.Style.FILL);
        setAntiAlias(true);
    }

    public static PaindDraw getInstance() {
        return PaindDraw;
    }

    public void setFontSize(int size){
        setTextSize(size);
    }
}
