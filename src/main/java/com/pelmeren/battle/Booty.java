/*
 * Keeps battle spoils in static totals. AddBooty adds to them, Battle clears them at each
 * encounter, and getShareLv gives the integer average level plus one; for example, total level 7
 * over count 2 gives 4.
 */
package com.pelmeren.battle;

public class Booty {
    private static int _Exp=0;
    private static int _LV=0;
    private static int _Gold=0;
    private static int _Count=0;
    /**
     * 戦利品を加算する。
     */
    public static void AddBooty(long exp,long gold,int lv,int count){
        _Exp  += exp;
        _LV    += lv;
        _Gold += gold;
        _Count+= count;
    }
    /**
     * 戦利品をクリアする。
     */
    public static void clear(){
        _Exp=0;
        _Gold=0;
        _LV=0;
        _Count=0;
    }
    /**
     * 戦利品の平均レベル＋1。戦利品が無い場合は0。
     */
    static public int getShareLv(){return _Count == 0 ? 0 : _LV/_Count + 1;}
    /**
     * 戦利品の経験値
     */
    static public int getExp(){return _Exp;}
    /**
     * 戦利品のゴールド
     */
    static public int getGold(){return _Gold;}
}
