/*
 * Draws the title screen once on a surface and then blocks the calling thread for two seconds. It
 * fills the canvas black, draws the logo bitmap and centres the version and name text below it
 * using getTextWidth. It posts the canvas before sleeping.
 */
package com.pelmeren.window;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.SurfaceHolder;

import com.pelmeren.Main;
import com.pelmeren.ofmo.f.R;

/**
 * title screen
 */
public class Title extends WindowBase{

    public void drawTitle(SurfaceHolder holder)
    {
		Canvas c = holder.lockCanvas();
    	Paint paint = new Paint();
		paint.setTypeface(Typeface.MONOSPACE);
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.FILL);
        c.drawRect(new Rect(0, 0, c.getWidth(), c.getHeight()), p);
        Bitmap bitmap = BitmapFactory.decodeResource(Main.getInstance().getResources(), R.drawable.pelmeren_logo);

		//上下は固定の幅、横は少し余らしてリサイズ

		Rect src = new Rect();
        Rect dst = new Rect();

        //画像全体
        src.left = 0;
        //画像上部
        src.top = 0;
        //画像下部
        src.bottom = bitmap.getHeight();
		//画像横
        src.right = bitmap.getWidth();

        // The logo keeps its own pixel height but is stretched across from 1/6 to 5/6 of the
        // width; on a 1200-pixel canvas that is 200 to 1000.
        dst.left = c.getWidth()/6;
        dst.top = c.getHeight()/4;
        dst.bottom = dst.top + bitmap.getHeight();
        //画像横
        dst.right = c.getWidth()/6 + c.getWidth() / 3 + c.getWidth() / 3;

        //全体画像
        c.drawBitmap(bitmap, src, dst, null);


        String s = "Pelmeren";
		int sum = getTextWidth(paint, s);
        paint.setTextSize(16);
        s = "Ver " + Main.getVersionName();
        sum = getTextWidth(paint, s);
        // Each line is centred by starting half its measured width left of the middle; 300 px of
        // text on a 1200-pixel canvas starts at 450.
        c.drawText(s, c.getWidth()/2 - sum/2, c.getHeight()/2 + 70, paint);

        paint.setTextSize(14);
        s = "Hall of wanderers";
        sum = getTextWidth(paint, s);
        c.drawText(s, c.getWidth()/2 - sum/2, c.getHeight()/2 + 100, paint);
        s = "http://wanderers.example/";
        sum = getTextWidth(paint, s);
        c.drawText(s, c.getWidth()/2 - sum/2, c.getHeight()/2 + 120, paint);
        // The canvas must be posted before the sleep so the title is visible while the thread
        // waits.
        holder.unlockCanvasAndPost(c);


        try {
            //２秒待つ。
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    private int getTextWidth(Paint p, String s){
        float[] widths = new float[s.length()];
        int charNum = p.getTextWidths(s, widths);

        int sum = 0;
        for(int i=0;i<charNum;i++){
        	// The compound assignment converts each running total to int, so the width is rounded
        	// down at every step. Only the first charNum entries, as filled by getTextWidths, are
        	// summed.
        	sum += widths[i];
        }
        return sum;
    }



	@Override
	protected void setOrientationLocation() {
	}


}
