/*
 * Keeps every on-screen window of the game in one singleton map keyed by each window's command
 * key, and routes painting and focus through it. init must run first: it fills the map in a fixed
 * order, hands every window the surface holder and size, then paints the title. The map's
 * insertion order is also the paint order, so the field map is painted first and the button layer
 * last, on top. Focus lives in one field, and setFoucsWindow clears the focus flag on all windows
 * before granting it to one.
 */
package com.pelmeren;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.button.DrawButton;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.battle.BattleMenu;
import com.pelmeren.command.camp.CampMenu;
import com.pelmeren.command.castle.Castle;
import com.pelmeren.command.castle.config.ConfigMenu;
import com.pelmeren.command.castle.independent.IndependentMenu;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.command.castle.pub.PupMenu;
import com.pelmeren.command.castle.shop.BuyItemKind;
import com.pelmeren.command.castle.shop.ShopMenu;
import com.pelmeren.command.castle.temple.TempleMenu;
import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.command.castle.traning.TraningMenu;
import com.pelmeren.command.chronicle.ChronicleMenu;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.map.DrawMap;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MagicBookBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.PaintbackGroung;
import com.pelmeren.window.PartyWindow;
import com.pelmeren.window.Reorder;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.SelectPartyItem;
import com.pelmeren.window.SelectShopBuyItem;
import com.pelmeren.window.SelectTrap;
import com.pelmeren.window.TeleportWindow;
import com.pelmeren.window.Title;
import com.pelmeren.window.WindowBase;
import com.pelmeren.window.YesNoBox;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainWindow extends LinkedHashMap<COMMAND_KEY, IWindowBase> {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Key codes re-exported from IMainView so windows can test input against MainWindow constants;
	 * KEY_ENTER aliases KEY_OK.
	 */
	public static final int KEY_UP = IMainView.KEY_UP;
	public static final int KEY_RIGHT = IMainView.KEY_RIGHT;
	public static final int KEY_DOWN = IMainView.KEY_DOWN;
	public static final int KEY_LEFT = IMainView.KEY_LEFT;
	public static final int KEY_ENTER = IMainView.KEY_OK;
	public static final int KEY_CANCEL = IMainView.KEY_CANCEL;
	/**
	 * Sole instance, created when the class loads; the constructor is private and every static
	 * method acts on this object.
	 */
	private static MainWindow m_lst = new MainWindow();

    /**
     * Second paint target used by draw(); set through setDrawCanvas and painted after the surface
     * canvas on each frame.
     */
    private Canvas drawCanvas;
	/**
	 * Surface whose canvas draw and clearTitle lock; it stays null until setWindowSizeLocateInit
	 * stores it during init.
	 */
	private SurfaceHolder holder;

	private IWindowBase _FoucsWindow; //今 焦点が有る窓
	private CommandList _Casle = new Castle();
	private CommandList _Pub = 	new PupMenu();
	private CommandList _Shop = new ShopMenu();
	private CommandList _BuyItemKind = new BuyItemKind();
	private CommandList _BuyItem = SelectShopBuyItem.getInstance();
	private CommandList _Inn =  new InnMenu();
	private CommandList _Temple = new TempleMenu();
	private CommandList _Traning = new TraningMenu();
	private CommandList _Chronicle = new ChronicleMenu();
	private CommandList _CreateNewCharacter = new CreateNewCharacterMenu();
	private CommandList _Independent = new IndependentMenu();
	private CommandList _Config = new ConfigMenu();
	private CommandList _Camp = new CampMenu();
	private WindowBase _PartyWindow =  PartyWindow.getInstance();
	private WindowBase _StateBox =  StateMenu.getInstance();
	private CommandList _Reoder = Reorder.getInstance();
	private CommandList _BattleMenu = new BattleMenu();
	private CommandList _SelectTrap =  SelectTrap.getInstance();
	private CommandList _SelectMonster = SelectMonster.getInstance();

	private CommandList _SelectMagic = SelectMagic.getInstance();
	private CommandList _SelectMember = SelectMember.getInstance();
	private CommandList _SelectParty = SelectParty.getInstance();
	private CommandList _SelectPartyItem = SelectPartyItem.getInstance();
	private CommandList _SelectItem = SelectItem.getInstance();
	private CommandList _SelectTeleport = TeleportWindow.getInstance();
	private CommandList _SelectBox = SelectBox.getInstance();
	private CommandList _Treasure = new TreasureMenu();
	private WindowBase  _AutoMap = AutoMapBox.getInstance();
	private WindowBase  _InspectItem = InspectItemBox.getInstance();
	private WindowBase _yesno =  YesNoBox.getInstance();
	private WindowBase  _MagicBook = MagicBookBox.getInstance();
	private WindowBase _msg = MessageBox.getInstance();
	private WindowBase _msgyesno = MessageYesNoBox.getInstance();
	private WindowBase _map = DrawMap.getInstance();
	private DrawButton _button = DrawButton.getInstance();

	private MainWindow(){
		
	}
	
	public static MainWindow getInstance(){
		return m_lst;
	}
	
	/**
	 * The order here fixes iteration order for every loop in this class, so later entries paint
	 * over earlier ones and the message boxes and button layer sit above the menus. A key that is
	 * already present is overwritten in place and keeps its first position.
	 */
	private void initControl(){
		put(_map);
		put(_PartyWindow);
		put(_Treasure);
		put(_SelectTrap);
		put(_SelectMonster);
		put(_BattleMenu);
		put(_Casle);
		put(_Pub);
		put(_Shop);
		put(_BuyItemKind);
		put(_BuyItem);
		put(_Inn);
		put(_Temple);
		put(_Traning);
		put(_CreateNewCharacter);
		put(_Independent);
		put(_Config);
		put(_Chronicle);
		put(_Camp);
		put(_Reoder);
		put(_StateBox);
		put(_SelectItem);
		put(_SelectMember);
		put(_SelectParty);
		put(_SelectPartyItem);
		put(_SelectMagic);
		put(_SelectTeleport);
		put(_SelectBox);
		put(_AutoMap);
		put(_InspectItem);
		put(_MagicBook);
		put(_msgyesno);    	//YesNo
		put(_yesno);
		put(_msg);      	//メッセージボックス
		put(_button);

	}
	
	/**
	 * Registers a window under the key it reports for itself, so if two windows report the same
	 * key, only the later one stays in the map.
	 */
	private void put(WindowBase w){
		put(w.getKey(), w);
	}
	
	public static void setNewCharacterName(String strName){
		m_lst._CreateNewCharacter.setText(strName);
	}
	/**
	 * Shows the castle menu and points focus at it directly, without clearing the focus flags on
	 * other windows or redrawing.
	 */
	public void showCasle(){
		_Casle.show();
		_FoucsWindow = _Casle;
	}
	
	/**
	 * The map must be filled before sizes are applied, and the title is drawn on the holder that
	 * setWindowSizeLocateInit has just stored.
	 */
	public static void init(int iOrientation, SurfaceHolder newHolder, int w, int h){
		m_lst.initControl();
		m_lst.setWindowSizeLocateInit(iOrientation, newHolder, w, h);
		Title title = new Title();
		title.drawTitle(m_lst.holder);

	}
	/**
	 * Re-applies size and paint after a surface change without calling init again, so each window
	 * keeps the state it set up in init.
	 */
	public static void initSize(int iOrientation, int w, int h){
		for ( Map.Entry<COMMAND_KEY, IWindowBase> i  : m_lst.entrySet()) {
			i.getValue().initSetData(iOrientation, m_lst.holder, w, h);
			i.getValue().initPaint();
		}

	}
	/**
	 * Each window gets its data, then init, then its paints; this first pass is the only place
	 * init is called.
	 */
	private void  setWindowSizeLocateInit(int iOrientation, SurfaceHolder newHolder, int w, int h){
		this.holder = newHolder;
		for ( Map.Entry<COMMAND_KEY, IWindowBase> i  : m_lst.entrySet()) {
			i.getValue().initSetData(iOrientation, holder, w, h);
			i.getValue().init();
			i.getValue().initPaint();
		}

	}
	
	/**
	 * Changes orientation only, and sizes stay as they were until initSize runs; the screen is
	 * redrawn at once.
	 */
	public static void changeOrientation(int iOrientation){
		for ( Map.Entry<COMMAND_KEY, IWindowBase> i  : m_lst.entrySet()) {
			i.getValue().setOrientation(iOrientation);
		}
		m_lst.draw();
		
	}
	/**
	 * Hides whatever has focus but leaves _FoucsWindow pointing at it and does not redraw, so the
	 * caller must focus or show another window.
	 */
	public  static void hideWindow(){
		m_lst._FoucsWindow.lostFoucs();
		m_lst._FoucsWindow.hide();
		
	}
	/**
	 * Hides the window for key whether or not it has focus, and focus is not moved; the key must
	 * be one registered in initControl.
	 */
	public static void hideWindow(COMMAND_KEY key){
		m_lst.get(key).lostFoucs();
		m_lst.get(key).hide();
		
	}
	/**
	 * Closes the focused window and hands focus to b, then repaints; b is only focused here, not
	 * shown.
	 */
	public static void hideWindow(IWindowBase b) {
		m_lst._FoucsWindow.lostFoucs();
		m_lst._FoucsWindow.hide();
		m_lst.setFoucsWindow(b);
		m_lst.draw();

	}
	/**
	 * Focus moves first, clearing every other window's focus, then the window is shown and the
	 * whole screen repainted.
	 */
	public static void showWindow(COMMAND_KEY key){
		m_lst.setFoucsWindow(m_lst.get(key));
		m_lst.get(key).show();
		m_lst.draw();
	}
	public static void setFoucsWindow(COMMAND_KEY key){
		m_lst.setFoucsWindow(m_lst.get(key));
	}
	/**
	 * Passing null clears focus from every window and leaves none focused.
	 */
	public void setFoucsWindow(IWindowBase newWindow){
		for ( Map.Entry<COMMAND_KEY, IWindowBase> i  : m_lst.entrySet()) {
			i.getValue().lostFoucs();
		}
		if (newWindow != null) {
			newWindow.setFoucs(); 
		}
		_FoucsWindow = newWindow;
	}
	public IWindowBase getFoucsWindow(){
		return _FoucsWindow;
	}
	
	
	/**
	 * Each window paints twice per frame, first to the locked surface canvas and then to
	 * drawCanvas. If lockCanvas returns null, the frame is skipped and nothing is posted.
	 */
	public void draw(){
		Canvas c = holder.lockCanvas();
		if (c != null) {
			for (Map.Entry<COMMAND_KEY, IWindowBase> i : m_lst.entrySet()) {
				i.getValue().setCanvas(c);
				i.getValue().draw();
				// also render onto the separately assigned draw canvas
				i.getValue().setCanvas(drawCanvas);
				i.getValue().draw();

			}
			holder.unlockCanvasAndPost(c);
		}
	}
	/**
	 * Fills the whole surface with the shared background paint, wiping the title image.
	 */
	public void clearTitle(){
		Canvas c = holder.lockCanvas();
	    Paint p = PaintbackGroung.getInstance();
	    c.drawRect(new Rect(0, 0, c.getWidth(), c.getHeight()), p);
	    holder.unlockCanvasAndPost(c);
	    
	} 
		
	public void setDrawCanvas(Canvas c){
		drawCanvas = c;
	}
	/**
	 * Paints every window once onto c in map order without touching the surface, and leaves each
	 * window holding c as its canvas; a null c does nothing.
	 */
	public void drawCanvas(Canvas c){
	  if (c !=null) {
		  for (Map.Entry<COMMAND_KEY, IWindowBase> i : m_lst.entrySet()) {
			  i.getValue().setCanvas(c);
			  i.getValue().draw();			  
		  }

	  }

	}
	
}
