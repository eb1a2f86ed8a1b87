/*
 * Registry of the status-effect singletons, keyed by each state's mark. The single instance is
 * built in a static initializer, and its constructor registers each state through getInstance,
 * which also runs that state's own class initialization. The static getState methods scan the
 * entries linearly and fall back to Empty when nothing matches.
 */
package com.pelmeren.badstate;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 状態リスト:マークをキーにした状態の一覧
 */
public class BadStateList extends HashMap<String, IBadState> {

    private static final long serialVersionUID = 1L;
    private static BadStateList _list;

    static {
        _list = new BadStateList();
    }

    private BadStateList() {
        super();
        this.put(Empty.getInstance());
        this.put(Fear.getInstance());
        this.put(Sleep.getInstance());
        this.put(Poison.getInstance());
        this.put(Silence.getInstance());
        this.put(Paralys.getInstance());
        this.put(Stone.getInstance());
        this.put(Dead.getInstance());
        this.put(Ash.getInstance());
        this.put(Lost.getInstance());
        this.put(Critical.getInstance());
        this.put(EnergyDrain.getInstance());
    }

    /**
     * Keys by getMark, so a later state with the same mark replaces an earlier one, as HashMap.put
     * does.
     */
    private void put(IBadState b) {
        this.put(b.getMark(), b);
    }

    public static BadStateList getInstance() {
        return _list;
    }

    /**
     * HashMap iteration order is unspecified, so if two registered states shared an ID, which one
     * is returned would not be fixed.
     */
    public static IBadState getState(int id) {

        for (Iterator<Map.Entry<String, IBadState>> i = _list.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry<String, IBadState> e = i.next();

                if (e.getValue().getID() == id) {
                    return e.getValue();
                }
            }
        return Empty.getInstance();
    }

    /**
     * Matches on the display name from getName, not on the mark used as the map key.
     */
    public static IBadState getState(String value) {
        for (Iterator<Map.Entry<String, IBadState>> i = _list.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry<String, IBadState> e = i.next();

                if (e.getValue().getName().equals(value)) {
                    return e.getValue();
                }
            }

        return Empty.getInstance();
    }

}
