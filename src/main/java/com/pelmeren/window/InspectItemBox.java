/*
 * Shows a modal panel describing one item, with more detail as an inspection level rises. show()
 * stores the item and level in static fields and makes this singleton window visible through
 * MainWindow. It then blocks the calling thread, polling MainView.key until a key arrives, before
 * hiding the panel and giving focus back to the window that held it. draw() reads those statics on
 * each repaint: it always prints the name and equip marks for alignment, race and class keys, and
 * adds stats, protection and enchant lists, and defence percentages as the level passes successive
 * thresholds. The three list helpers share the intCount row counter, so each section resets it
 * before its first entry.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Point;

import com.pelmeren.IMainView;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.ThreadSleep;
import com.pelmeren.attribute.Defence;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.family.IFamily;
import com.pelmeren.item.Item;
import com.pelmeren.job.R;

public class InspectItemBox extends WindowBase{
	/**
	 * Created eagerly; the constructor binds it to COMMAND_KEY.InspectItem, the same key show()
	 * passes to MainWindow.showWindow.
	 */
	private static InspectItemBox _box = new InspectItemBox();
	/**
	 * Item and level are static and set by show(); draw() dereferences _item whenever the panel is
	 * visible, so show() has to set it first, and a later show() replaces both for every repaint.
	 */
	private static Item _item;
	private static int _lv;
	/**
	 * Row counter shared by drawProtection, drawEnchant and drawDefence: each drawn entry
	 * increments it and lands intCount rows below its section header, and a section that leaves it
	 * at 0 gets a placeholder line instead.
	 */
	private int intCount = 0;
	private InspectItemBox(){
		_key = COMMAND_KEY.InspectItem;
	}

	public static InspectItemBox getInstance() {
		return _box;
	}

	public static void show(Item item,int lv){
		InspectItemBox._item = item;
		InspectItemBox._lv = lv;

		// The focused window is captured before showWindow moves focus here, so it can be restored
		// once a key is pressed.
		IWindowBase _FoucsWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.InspectItem);

		// Clearing the key before waiting keeps a press left over from an earlier screen from
		// closing the panel at once.
		MainView.key = IMainView.KEY_NONE;
		while (MainView.key == IMainView.KEY_NONE) {
			ThreadSleep.sleepNormal();
		}
		// The key that closed the panel is consumed here so the caller does not also act on it.
		MainView.key = IMainView.KEY_NONE;
		// Hide, drop focus, restore the saved window, then redraw, so the repaint shows the
		// previous screen without this panel.
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(_FoucsWindow);
		MainWindow.getInstance().draw();
	}

	@Override
	public void init() {
		super.init();
		this.setOrientationLocation();
	}

	@Override
	protected void setOrientationLocation() {
		// The frame is 350 by 320 design units scaled by the ratios; only the left origin (5 units
		// in portrait, 150 in landscape) and the top constant depend on orientation. With
		// _RaitoWidth 2 in landscape, left = 300 and right = 300 + 700 = 1000 pixels.
		if (_Orientation == Configuration.ORIENTATION_PORTRAIT) {
			_LeftOrigin = (int) (5f * _RaitoWidth);
			_TopOrigin = (int) (_RaitoHeight * __TOP_PORTRAIT);
		}else{
			_LeftOrigin = (int) (150f *  _RaitoWidth);
			_TopOrigin = (int) (_RaitoHeight * __TOP);
		}
		_frame.set(_LeftOrigin,_TopOrigin,(int) (_LeftOrigin+ 350f * _RaitoWidth),
				(int) (_TopOrigin+ 320f * _RaitoHeight));
	}

	/**
	 * Points are in design units: each drawString adds _RaitoWidth * x to _LeftOrigin and
	 * _RaitoHeight * y to _TopOrigin, so ITEM_UNNAME with ratio 2 and left origin 300 prints at x
	 * = 300 + 400 = 700.
	 */
	private final Point ITEM_NAME     = new Point(  5,20);
	private final Point ITEM_UNNAME   = new Point(200,20);
	/**
	 * Alignment and race flags stack in a left column at x = 10, 20 units apart starting at y =
	 * 40.
	 */
	private final Point ALI_GOOD      = new Point( 10,40);
    private final Point ALI_NU        = new Point( 10,60);
	private final Point ALI_EVIL      = new Point( 10,80);
	private final Point RACE_HUM      = new Point( 10,100);
	private final Point RACE_ELF      = new Point( 10,120);
	private final Point RACE_DWF      = new Point( 10,140);
	private final Point RACE_GNO      = new Point( 10,160);
	private final Point RACE_HOB      = new Point( 10,180);
	private final Point SEX_MEN       = new Point( 10,210);
	private final Point SEX_WOMEN     = new Point( 10,230);

    /**
     * Class flags form a second column at x = 70 over the same rows as the alignment and race
     * column.
     */
    private final Point CLASS_FIG     = new Point( 70,40);
    private final Point CLASS_WIZ     = new Point( 70,60);
    private final Point CLASS_PRI     = new Point( 70,80);
    private final Point CLASS_THF     = new Point( 70,100);
    private final Point CLASS_SAG     = new Point( 70,120);
    private final Point CLASS_SAM     = new Point( 70,140);
    private final Point CLASS_LOR     = new Point( 70,160);
    private final Point CLASS_NIN     = new Point( 70,180);

    /**
     * Stat rows start at y = 240, below the left column.
     */
    private final Point DATA_AC       = new Point( 60,240);
    private final Point DATA_WC       = new Point( 60,260);
    private final Point DATA_DAMAGE   = new Point( 60,280);
    private final Point DATA_RANGE    = new Point( 60,300);

    /**
     * Section headers for the level-gated lists; entries are drawn at multiples of HEIGHT_INTERVAL
     * below these y values, never on the header row itself.
     */
    private final Point PROTECT       = new Point(140, 50);
    private final Point ENCHANT       = new Point(140,150);

    private final Point DEFENCE       = new Point( 260, 50);

    private final int HEIGHT_INTERVAL = 20;

	@Override
	public void draw() {
		// Base drawing runs first so the text lands on top of it.
		super.draw();
		if(_IsVisible){
			drawString(_item.getName(),(int)(_LeftOrigin+ _RaitoWidth * ITEM_NAME.x), (int)(_TopOrigin+ _RaitoHeight * ITEM_NAME.y));

			drawString(Main.getRes(R.string.west)+" " +_item.getUnName(),(int)(_LeftOrigin+ _RaitoWidth * ITEM_UNNAME.x), (int)(_TopOrigin+ _RaitoHeight * ITEM_UNNAME.y));

			// Each flag line is a label plus the mark getEquip picks for whether the item's
			// alignment, race or job map contains the key; keys must match exactly, so any other
			// spelling gets the not-contained mark.
			drawString(Main.getRes(R.string.is_breath)+":"+getEquip(_item.getAlignmentList().containsKey("G")),(int)(_LeftOrigin+ _RaitoWidth * ALI_GOOD.x), (int)(_TopOrigin+ _RaitoHeight * ALI_GOOD.y));
			drawString(Main.getRes(R.string.ii_val)+":"+getEquip(_item.getAlignmentList().containsKey("N")),(int)(_LeftOrigin+ _RaitoWidth * ALI_NU.x), (int)(_TopOrigin+ _RaitoHeight * ALI_NU.y));
			drawString(Main.getRes(R.string.ii_bar)+":"+getEquip(_item.getAlignmentList().containsKey("E")),(int)(_LeftOrigin+ _RaitoWidth * ALI_EVIL.x), (int)(_TopOrigin+ _RaitoHeight * ALI_EVIL.y));

			drawString(Main.getRes(R.string.ii_Neutral)+":"+getEquip(_item.getRaceList().containsKey("Hum")),(int)(_LeftOrigin+ _RaitoWidth * RACE_HUM.x), (int)(_TopOrigin+ _RaitoHeight * RACE_HUM.y));
			drawString(Main.getRes(R.string.ii_evil)+":"   +getEquip(_item.getRaceList().containsKey("Elf")),(int)(_LeftOrigin+ _RaitoWidth * RACE_ELF.x), (int)(_TopOrigin+ _RaitoHeight * RACE_ELF.y));
			drawString(Main.getRes(R.string.force_termination)+":"   +getEquip(_item.getRaceList().containsKey("Dwf")),(int)(_LeftOrigin+ _RaitoWidth * RACE_DWF.x), (int)(_TopOrigin+ _RaitoHeight * RACE_DWF.y));
			drawString(Main.getRes(R.string.is_identify)+":"   +getEquip(_item.getRaceList().containsKey("Gno")),(int)(_LeftOrigin+ _RaitoWidth * RACE_GNO.x), (int)(_TopOrigin+ _RaitoHeight * RACE_GNO.y));
			drawString(Main.getRes(R.string.is_levitate)+":"   +getEquip(_item.getRaceList().containsKey("Hob")),(int)(_LeftOrigin+ _RaitoWidth * RACE_HOB.x), (int)(_TopOrigin+ _RaitoHeight * RACE_HOB.y));

			drawString(Main.getRes(R.string.dispell)+":" +getEquip(_item.getJobList().containsKey("Fig")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_FIG.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_FIG.y));
			drawString(Main.getRes(R.string.ending)+":"          +getEquip(_item.getJobList().containsKey("Wiz")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_WIZ.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_WIZ.y));
			drawString(Main.getRes(R.string.is_bind)+":"      +getEquip(_item.getJobList().containsKey("Pri")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_PRI.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_PRI.y));
			drawString(Main.getRes(R.string.is_blind)+":"         +getEquip(_item.getJobList().containsKey("Thf")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_THF.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_THF.y));
			drawString(Main.getRes(R.string.valkyrie)+":"        +getEquip(_item.getJobList().containsKey("Sag")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_SAG.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_SAG.y));
			drawString(Main.getRes(R.string.bard)+":"  +getEquip(_item.getJobList().containsKey("Sam")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_SAM.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_SAM.y));
			drawString(Main.getRes(R.string.kungfu)+":"       +getEquip(_item.getJobList().containsKey("Lor")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_LOR.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_LOR.y));
			drawString(Main.getRes(R.string.ranger)+":"     +getEquip(_item.getJobList().containsKey("Nin")),(int)(_LeftOrigin+ _RaitoWidth * CLASS_NIN.x), (int)(_TopOrigin+ _RaitoHeight * CLASS_NIN.y));

			// further details are only shown above certain inspection levels
			if(9 < _lv){
				// The comparisons are strict: level 10 is the first to show AC, WC and damage, 15
				// adds the protection and enchant lists, and 20 adds defences.
				drawString(Main.getRes(R.string.ii_man)+_item.getAC(),(int)(_LeftOrigin+ _RaitoWidth * DATA_AC.x), (int)(_TopOrigin+ _RaitoHeight * DATA_AC.y));
				drawString(Main.getRes(R.string.nouth)+":"+_item.getWC(),(int)(_LeftOrigin+ _RaitoWidth * DATA_WC.x), (int)(_TopOrigin+ _RaitoHeight * DATA_WC.y));
				// Damage prints as Da, "d", Db, "+", Dc; values 2, 6 and 1 give 2d6+1.
				drawString(Main.getRes(R.string.south)+":"+_item.getDa()+"d"+_item.getDb()+"+"+_item.getDc(),(int)(_LeftOrigin+ _RaitoWidth * DATA_DAMAGE.x), (int)(_TopOrigin+ _RaitoHeight * DATA_DAMAGE.y));
			}

			if(14 < _lv){
			    // Reset before the first drawProtection call so rows number from 1 under the
			    // PROTECT header.
			    intCount = 0;

    			drawString(Main.getRes(R.string.who_pay),(int)(_LeftOrigin+ _RaitoWidth * PROTECT.x), (int)(_TopOrigin+ _RaitoHeight * PROTECT.y));
    			// Keys are tried in this fixed order and rows follow it; only keys present in the
    			// item's protection map take a row.
    			drawProtection(Main.getRes(R.string.vit_no));
    			drawProtection(Main.getRes(R.string.agi_no));
    			drawProtection(Main.getRes(R.string.luk_no));
    			drawProtection(Main.getRes(R.string.was_revived));
    			drawProtection(Main.getRes(R.string.is_healthy));
    			drawProtection(Main.getRes(R.string.lv_up));
    			drawProtection(Main.getRes(R.string.max_hp_up));
    			drawProtection(Main.getRes(R.string.learn_spell));
    			drawProtection(Main.getRes(R.string.next_lv_exp));
    			drawProtection(Main.getRes(R.string.is_up));
    			drawProtection(Main.getRes(R.string.is_down));
    			drawProtection(Main.getRes(R.string.happy_birthday));


    			// Nothing was drawn, so a placeholder goes one HEIGHT_INTERVAL below the header,
    			// the slot the first entry would have used.
    			if(0==intCount){
    				drawString(Main.getRes(R.string.powerful_force_3),(int)(_LeftOrigin+ _RaitoWidth * PROTECT.x), (int)(_TopOrigin+ _RaitoHeight * HEIGHT_INTERVAL+_RaitoHeight * PROTECT.y));
    			}

    			// Second reset so enchant rows number from 1 under ENCHANT instead of continuing
    			// the protection count.
    			intCount = 0;
    			drawString(Main.getRes(R.string.heal_temple),(int)(_LeftOrigin+ _RaitoWidth * ENCHANT.x), (int)(_TopOrigin+ _RaitoHeight * ENCHANT.y));

    			// The same twelve keys are looked up, this time in the enchant map.
    			drawEnchant(Main.getRes(R.string.vit_no));
    			drawEnchant(Main.getRes(R.string.agi_no));
    			drawEnchant(Main.getRes(R.string.luk_no));
    			drawEnchant(Main.getRes(R.string.was_revived));
    			drawEnchant(Main.getRes(R.string.is_healthy));
    			drawEnchant(Main.getRes(R.string.lv_up));
    			drawEnchant(Main.getRes(R.string.max_hp_up));
    			drawEnchant(Main.getRes(R.string.learn_spell));
    			drawEnchant(Main.getRes(R.string.next_lv_exp));
    			drawEnchant(Main.getRes(R.string.is_up));
    			drawEnchant(Main.getRes(R.string.is_down));
    			drawEnchant(Main.getRes(R.string.happy_birthday));

    			if(0==intCount){
    				drawString(Main.getRes(R.string.powerful_force_3),(int)(_LeftOrigin+ _RaitoWidth * ENCHANT.x), (int)(_TopOrigin+ _RaitoHeight * HEIGHT_INTERVAL+_RaitoHeight * ENCHANT.y));
    			}

			}

      // This reset sits outside the level checks, so defence rows start at 1 whether or not the
      // earlier sections ran.
      intCount = 0;
      if(19 < _lv){
          drawString(Main.getRes(R.string.who_is_2),(int)(_LeftOrigin+ _RaitoWidth * DEFENCE.x), (int)(_TopOrigin+ _RaitoHeight * DEFENCE.y));
          // Eleven keys; an item lacking a key, or holding it with value 0, adds no row.
          drawDefence(Main.getRes(R.string.gnome));
          drawDefence(Main.getRes(R.string.hobbit));
          drawDefence(Main.getRes(R.string.good));
          drawDefence(Main.getRes(R.string.evil));
          drawDefence(Main.getRes(R.string.neutral));
          drawDefence(Main.getRes(R.string.heal_hp));
          drawDefence(Main.getRes(R.string.is_blow));
          drawDefence(Main.getRes(R.string.ii_woman));
          drawDefence(Main.getRes(R.string.is_cut));
          drawDefence(Main.getRes(R.string.is_pierce));
          drawDefence(Main.getRes(R.string.is_physical));

          // Every defence was absent or zero, so the placeholder fills the first row.
          if(0==intCount){
            drawString(Main.getRes(R.string.powerful_force_3),(int)(_LeftOrigin+ _RaitoWidth * DEFENCE.x), (int)(_TopOrigin+ _RaitoHeight * HEIGHT_INTERVAL+_RaitoHeight * DEFENCE.y));
          }

      }

		}
	}

    /**
     * Prints the defence name and value with a percent sign, so value 30 prints "<name> 30%" on
     * the next row; a zero value neither prints nor advances intCount, so later rows close up.
     */
    private void drawDefence(String key) {
        if(_item.getDefenceList().containsKey(key)){
            Defence defence = _item.getDefenceList().get(key);
            if(0 !=defence.getValue()){
                intCount++;
                drawString(defence.getName()+" "+defence.getValue()+"%",(int)(_LeftOrigin+ _RaitoWidth * DEFENCE.x), (int)(_TopOrigin+ _RaitoHeight * (DEFENCE.y+intCount* HEIGHT_INTERVAL)));
            }
        }
    }

    /**
     * Unlike drawDefence there is no value test: any present key takes a row and prints only the
     * family's name.
     */
    private void drawEnchant(String key) {
        if(_item.getEnchant().containsKey(key)){
            IFamily family = _item.getEnchant().get(key);
            intCount++;
            drawString(family.getName(),(int)(_LeftOrigin+ _RaitoWidth * ENCHANT.x), (int)(_TopOrigin+ _RaitoHeight * (ENCHANT.y+intCount* HEIGHT_INTERVAL)));
        }
    }

    /**
     * Same as drawEnchant but reads the protection map and positions rows under PROTECT; the third
     * present key draws at 50 + 3 * 20 = 110 units.
     */
    private void drawProtection(String key) {
        if(_item.getProtection().containsKey(key)){
            IFamily family = _item.getProtection().get(key);
            intCount++;
            drawString(family.getName(),(int)(_LeftOrigin+ _RaitoWidth * PROTECT.x), (int)(_TopOrigin+ _RaitoHeight * (PROTECT.y+intCount* HEIGHT_INTERVAL)));
        }
    }

	/**
	 * Turns a membership test into one of two resource strings, the first when true.
	 */
	private String getEquip(boolean flg){
		return flg?Main.getRes(R.string.map_mark_right):Main.getRes(R.string.map_dark_zone);
	}

}
