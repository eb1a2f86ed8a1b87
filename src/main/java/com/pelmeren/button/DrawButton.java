/*
 * A singleton window that sizes, places and draws the touch buttons and maps a touch point to a
 * key code. initButton derives sizes from the screen fields and _RaitoWidth. setButtonLayout then
 * picks a layout by orientation and the GameSwitch layout number. Every layout rebuilds the static
 * ButtonList, which both draw and getOnButtonKey read. The button objects and sizes are static, so
 * all callers share them.
 */
package com.pelmeren.button;

import android.content.res.Configuration;
import android.graphics.Path;

import com.pelmeren.GameSwitch;
import com.pelmeren.IMainView;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.ArrayList;

//画面上の操作ボタンを配置・描画する

public class DrawButton extends WindowBase implements IWindowBase
{
	/**
	 * The unscaled button width; initButton multiplies it by _RaitoWidth.
	 */
	static final int __Buttonwidth=110;
	
	private static DrawButton drawButton = new DrawButton();
	
	/**
	 * The button height is the screen height divided by this, so each landscape row takes a fifth
	 * of the screen.
	 */
	static int height_raito = 5;
	
	static int _Buttonwidth=80;
	static int _Buttonheight=40;
	static int _ButtonDrawHeight=0;
	static int _ButtonDrawWidth=0;
	static int _Buttontop =0;
	/**
	 * Not reassigned in this class, so every layout starts its left-hand buttons at x 0.
	 */
	static int _Buttonleft=0;
	
	static int RightButtenleft=0;
	
	/**
	 * Rebuilt by each layout. It stays null until a layout runs, and getOnButtonKey checks for
	 * that.
	 */
	public static ArrayList<IButton> ButtonList;
	
	
	static int _ButtonTextMagin=0;
	
	static IButton UpButton=new Up();
	static IButton LeftButton=new Left();
	static IButton DownButton=new Down();
	static IButton RightButton=new Right();
	
	/**
	 * addButton uses this OK/Cancel pair; only the landscape layouts use the second pair.
	 */
	static IButton OK1Button=new OK();
	static IButton Cancel1Button=new Cancel();
	
	static IButton OK2Button=new OK();
	static IButton Cancel2Button=new Cancel();
	
	
	/**
	 * The number of extra rows the direction keys sit above the bottom: 0 in the normal landscape
	 * layout, 2 in the others.
	 */
	static int KeyLayoutMargin=0;
	
	
	
		final int FIX_FONT_SIZE=12;
		protected int FONT_SIZE=FIX_FONT_SIZE;
			
	private DrawButton(){};
	public static DrawButton getInstance()
	{
		return drawButton;
	}
	@Override
	public COMMAND_KEY getKey()
	{
		return COMMAND_KEY.Button;
	}

	@Override
	public void init()
	{
		_IsVisible=true;
		initButton();

	}
	@Override
	public void setOrientationLocation()
	{
		// Sizes depend on the screen, so a change of orientation recomputes them and the layout.
		initButton();
	}
	
	public void initButton()
	{

	
		// Example: a ratio of 1.5 gives width 165. A screen 800 high gives height 160, draw height
		// 144, draw width (165/2=82)*0.9=73 and text margin 82.
		_Buttonwidth=(int)(__Buttonwidth*_RaitoWidth);
		
		
		_Buttonheight=_ScreenHeight/height_raito;
		_ButtonDrawHeight=(int)(_Buttonheight*0.9);		//矩形の大きさは９割にする
		_ButtonDrawWidth=(int)((_Buttonwidth/2)*0.9);
		_ButtonTextMagin=_Buttonwidth/2;

		setButtonLayout();

	}
	
	public void setButtonLayout()
	{
		
		// A layout number outside the cases leaves the previous ButtonList in place.
		if(_Orientation==Configuration.ORIENTATION_LANDSCAPE)
			switch(GameSwitch.getKeyLandscapeLayout())
			{
				case 0:
					setButtonLayoutLandscapeNomal();
					break;
				case 1:
					setButtonLayoutLandscapeLeftButton();
					break;
					
			}
		else
			switch(GameSwitch.getKeyPortraitLayout())
			{
				case 0:
				setButtonLayoutPortrait1();
				break;
			case 1:
				setButtonLayoutPortrait2();
				break;
			case 2:
				setButtonLayoutPortrait3();
				break;
			case 3:
				setButtonLayoutPortrait4();
				break;
					
			}
							
	}
	
	private void setButtonLayoutPortrait1()
	{
		KeyLayoutMargin=2 ;

		// The bottom third is split into four rows. For a height of 900: _t=600, _h=75, dh=67. Up
		// fills 600–667, Left/Right fill 675–742, Down fills 750–817, and OK/Cancel take the full
		// last row 825–900. Division happens before multiplying, so 1000 gives _t=666.
		final int _t=_ScreenHeight/3*2;
		final int _h=_ScreenHeight/3/4;
		final int dh=(int)(_h*0.9);
		
		//クロスキー配置

		UpButton.setRact( _Buttonleft,_t, _ScreenWidth, _t+dh);
		LeftButton.setRact( _Buttonleft, _t+_h, _ScreenWidth/2, _t+ _h+dh);
		RightButton.setRact( _Buttonleft+_ScreenWidth/2, _t+_h, _ScreenWidth, _t+_h+dh);
		DownButton.setRact( _Buttonleft, _t+_h*2, _ScreenWidth,  _t+_h*2+dh);

		OK1Button.setRact( _Buttonleft, _t+_h*3, _ScreenWidth/2,  _t+_h*4);
		Cancel1Button.setRact( _Buttonleft+_ScreenWidth/2, _t+_h*3, _ScreenWidth,  _t+_h*4);
		addButton();
	}
	private void setButtonLayoutPortrait2()
	{
		KeyLayoutMargin=2 ;
		
		final int _t=_ScreenHeight/3*2;
		// Three rows of 100 for a height of 900. Left and Right fill the outer quarters across two
		// rows (600–790). Up (600–690) and Down (700–790) stack in the middle half. OK/Cancel take
		// 800–900.
		final int _h=_ScreenHeight/3/3;
		final int dh=(int)(_h*0.9);

		//ひし形配置
		UpButton.setRact( _ScreenWidth/4,_t, _ScreenWidth/4*3, _t+dh);
		LeftButton.setRact( _Buttonleft, _t, _ScreenWidth/4,_t+_h+dh);
		RightButton.setRact( _ScreenWidth/4*3,_t, _ScreenWidth,_t+_h+dh);
		DownButton.setRact( _ScreenWidth/4,_t+_h, _ScreenWidth/4*3, _t+_h+dh);

		OK1Button.setRact( _Buttonleft,_t+_h*2, _ScreenWidth/2, _t+_h*3);
		Cancel1Button.setRact( _Buttonleft+_ScreenWidth/2,_t+_h*2, _ScreenWidth, _t+_h*3);


		addButton();
	}


	private void setButtonLayoutPortrait3()
	{
		KeyLayoutMargin=2 ;
	
	
		final int _t=_ScreenHeight/3*2;
		// Up spans the full width in row one, and Left, Down and Right split row two into thirds.
		final int _h=_ScreenHeight/3/3;
		final int dh=(int)(_h*0.9);
		
		//三角配置
		UpButton.setRact( _Buttonleft,_t, _ScreenWidth, _t+dh);
		LeftButton.setRact( _Buttonleft, _t+_h, _ScreenWidth/3, _t+ _h+dh);
		RightButton.setRact( _ScreenWidth/3*2, _t+_h, _ScreenWidth, _t+_h+dh);
		DownButton.setRact( _ScreenWidth/3, _t+_h, _ScreenWidth/3*2,  _t+_h+dh);

		OK1Button.setRact( _Buttonleft, _t+_h*2, _ScreenWidth/2,  _t+_h*3);
		Cancel1Button.setRact( _Buttonleft+_ScreenWidth/2,_t+_h*2, _ScreenWidth, _t+_h*3);
	
		addButton();
	}
	

	private void setButtonLayoutPortrait4()
	{
		KeyLayoutMargin=2 ;

		// The rectangles match layout 3 and only place the labels; touches and outlines use the
		// triangles below.
		final int _t=_ScreenHeight/3*2;	//表示上のｙ座標位置
		final int _h=_ScreenHeight/3/3;	//ボタンの高さ
		final int dh=(int)(_h*0.9);

		//文字表示用の矩形
		UpButton.setRact( _Buttonleft,_t, _ScreenWidth, _t+dh);
		LeftButton.setRact( _Buttonleft, _t+_h, _ScreenWidth/3, _t+ _h+dh);
		RightButton.setRact( _ScreenWidth/3*2, _t+_h, _ScreenWidth, _t+_h+dh);
		DownButton.setRact( _ScreenWidth/3, _t+_h, _ScreenWidth/3*2,  _t+_h+dh);


		//三角配置
		//上側
		Path _p=new Path();	
		// Four triangles meet at the point (width/2, _t+_h), since _ScreenHeight/3/3 equals _h.
		// Together they cover the two-row block: Up on the top edge, Left and Right on the sides,
		// Down on the bottom. Other layouts drop these shapes, because setRact clears the path.
		_p.moveTo( _Buttonleft,_t);
		_p.lineTo( _ScreenWidth, _t);
		_p.lineTo(_ScreenWidth/2, _t+_ScreenHeight/3/3);
		_p.lineTo( _Buttonleft,_t);
		UpButton.setPath(_p);
		//左側
		_p=new Path();		
		_p.moveTo( _Buttonleft, _t);
		_p.lineTo( _ScreenWidth/2, _t+_ScreenHeight/3/3);
		_p.lineTo( _Buttonleft, _t+_h*2);
		_p.lineTo( _Buttonleft, _t);
		LeftButton.setPath(_p);
		
		//右側
		_p=new Path();		
		_p.moveTo( _ScreenWidth, _t);
		_p.lineTo( _ScreenWidth/2, _t+_ScreenHeight/3/3);
		_p.lineTo( _ScreenWidth, _t+_h*2);
		_p.lineTo( _ScreenWidth, _t);
		RightButton.setPath(_p);
		//下側
		_p=new Path();		
		_p.moveTo( _Buttonleft, _t+_h*2);
		_p.lineTo( _ScreenWidth,_t+ _h*2);
		_p.lineTo( _ScreenWidth/2, _t+_ScreenHeight/3/3);
		_p.lineTo( _Buttonleft, _t+_h*2);		
		DownButton.setPath(_p);

		
		// OK/Cancel start a tenth of a row lower, leaving a gap under the triangles.
		OK1Button.setRact( _Buttonleft,_t+_h*2+(int)(_h*0.1), _ScreenWidth/2,  _t+_h*3);
		Cancel1Button.setRact( _Buttonleft+_ScreenWidth/2,_t+_h*2+(int)(_h*0.1), _ScreenWidth, _t+_h*3);
	
		addButton();
	}
	
		private void setButtonLayoutLandscapeLeftButton()
		{
		
			KeyLayoutMargin=2 ;
		
		
			// Rows count up from the bottom in steps of _Buttonheight. For a height of 800 (row
			// 160, draw 144): Up 0–144, Left/Right 160–304, Down 320–464, OK 480–624, Cancel
			// 640–784. Left takes only the draw width, and Right starts at half the button width.
			UpButton.setRact( _Buttonleft, _ScreenHeight-_Buttonheight*(KeyLayoutMargin+3),			_Buttonleft+_Buttonwidth, 		 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+3)+_ButtonDrawHeight);
			DownButton.setRact( _Buttonleft, _ScreenHeight-_Buttonheight*(KeyLayoutMargin+1),		_Buttonleft+_Buttonwidth, 		 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+1)+_ButtonDrawHeight);
			LeftButton.setRact( _Buttonleft, _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2),		_Buttonleft+_ButtonDrawWidth, 	 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2)+_ButtonDrawHeight);
			RightButton.setRact(_Buttonleft+_Buttonwidth/2,  _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2),		_Buttonleft+_Buttonwidth, 		 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2)+_ButtonDrawHeight);
		
		
			OK1Button.setRact( _Buttonleft,		_ScreenHeight-_Buttonheight*2,	 		_Buttonleft+_Buttonwidth, 			 	_ScreenHeight-_Buttonheight*2+_ButtonDrawHeight);
			Cancel1Button.setRact( _Buttonleft, 	_ScreenHeight-_Buttonheight*1, 				 	_Buttonleft+_Buttonwidth, 			 	_ScreenHeight-_Buttonheight*1+_ButtonDrawHeight);
			
			//ここだけ違う			
			RightButtenleft=_ScreenWidth-_Buttonwidth;
			OK2Button.setRact( RightButtenleft, _ScreenHeight-_Buttonheight*2,	 		RightButtenleft+_Buttonwidth, 			 	_ScreenHeight-_Buttonheight*2+_ButtonDrawHeight);
			Cancel2Button.setRact( RightButtenleft, 	_ScreenHeight-_Buttonheight*1, 				 	RightButtenleft+_Buttonwidth, 			 	_ScreenHeight-_Buttonheight*1+_ButtonDrawHeight);
		
			addButton();
			ButtonList.add(OK2Button);
			ButtonList.add(Cancel2Button);
	}
	
	private void setButtonLayoutLandscapeNomal()
	{
		// With no margin, the direction keys sit three, two and one rows from the bottom on the
		// left. OK/Cancel exist only at the right edge, and the list holds six buttons without the
		// first pair.
		KeyLayoutMargin=0 ;
		
		
		UpButton.setRact( _Buttonleft, _ScreenHeight-_Buttonheight*(KeyLayoutMargin+3),			_Buttonleft+_Buttonwidth, 		 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+3)+_ButtonDrawHeight);
		DownButton.setRact( _Buttonleft, _ScreenHeight-_Buttonheight*(KeyLayoutMargin+1),		_Buttonleft+_Buttonwidth, 		 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+1)+_ButtonDrawHeight);
		LeftButton.setRact( _Buttonleft, _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2),		_Buttonleft+_ButtonDrawWidth, 	 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2)+_ButtonDrawHeight);
		RightButton.setRact(_Buttonleft+_Buttonwidth/2,  _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2),		_Buttonleft+_Buttonwidth, 		 _ScreenHeight-_Buttonheight*(KeyLayoutMargin+2)+_ButtonDrawHeight);

		
		OK2Button.setRact( _ScreenWidth-_Buttonwidth,		_ScreenHeight-_Buttonheight*2,	 		_ScreenWidth, 			 	_ScreenHeight-_Buttonheight*2+_ButtonDrawHeight);
		Cancel2Button.setRact( _ScreenWidth-_Buttonwidth, 	_ScreenHeight-_Buttonheight*1, 				 	_ScreenWidth, 			 	_ScreenHeight-_Buttonheight*1+_ButtonDrawHeight);
		
		ButtonList =new ArrayList<IButton>();
		ButtonList.add(UpButton);
		ButtonList.add(DownButton);
		ButtonList.add(LeftButton);
		ButtonList.add(RightButton);
		
		ButtonList.add(OK2Button);
		ButtonList.add(Cancel2Button);
		
	}
	
	private void addButton()
	{
		// A fresh list each time, so buttons from an earlier layout don't linger for drawing or
		// hit testing.
		ButtonList =new ArrayList<IButton>();
		ButtonList.add(UpButton);
		ButtonList.add(DownButton);
		ButtonList.add(LeftButton);
		ButtonList.add(RightButton);
		
		ButtonList.add(OK1Button);
		ButtonList.add(Cancel1Button);
	}

	@Override
	public void draw()
	{
		if(_IsVisible)
		{
			for(IButton b:ButtonList)
			{
				// Path buttons draw their outline instead of a box, but the label is still centred
				// in the rectangle.
				if(b.getPath()==null)
				{
					super.drawBox(b.getRect());
					super.drawTextRectCenter(b.getRect(),b.getName());
				}else{
					_Canvas.drawPath(b.getPath(), _PaintDrawLine);
					super.drawTextRectCenter(b.getRect(),b.getName());
				}
			}
		}
	}
	
	public static int getOnButtonKey(int x,int y)
	{
		// Returns KEY_NONE when there is no list or nothing is hit. The first match in list order
		// wins where shapes touch, so Up beats Down, Left and Right on shared edges.
		int i=IMainView.KEY_NONE;
		if(ButtonList!=null)
		{
			for(IButton b:ButtonList)
				if(b.contains(x, y))
				{
					i=b.getKey();
					break;
				}
		}
		return i;
	}
	

	
}
