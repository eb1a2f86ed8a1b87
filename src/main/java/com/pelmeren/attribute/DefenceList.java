/*
 * Maps fifteen attribute singletons, each keyed by its mark, to a Defence holding this owner's
 * percentage, starting at 0. Most lookups scan the entries for a matching attribute ID or name
 * instead of using the key. A missing attribute therefore gives false, 1, null or no change,
 * depending on the method. Values can be set by attribute, by ID or from text, reset to zero, or
 * accumulated from another list with a cap of 100.
 */
package com.pelmeren.attribute;

import java.util.HashMap;
import java.util.Map;

public class DefenceList extends HashMap<String, Defence> implements
		Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys are marks, so two attributes with the same mark would leave only the later one. The IDs
	 * used here, 1 to 7 and 11 to 18, are all distinct.
	 */
	public DefenceList(){
		super();
        this.put(Fear.getInstance(), 0);
        this.put(Sleep.getInstance(), 0);
        this.put(Poison.getInstance(), 0);
        this.put(Paralys.getInstance(), 0);
        this.put(Silence.getInstance(), 0);
        this.put(Stone.getInstance(), 0);
        this.put(Dead.getInstance(), 0);
        this.put(Critical.getInstance(), 0);
        this.put(EnergyDrain.getInstance(), 0);
        this.put(Physical.getInstance(), 0);
        this.put(Magic.getInstance(), 0);
        this.put(Bless.getInstance(), 0);
		this.put(Fire.getInstance(), 0);
		this.put(Ice.getInstance(), 0);
		this.put(Thunder.getInstance(), 0);
	}
	
	/**
	 * Private overload that wraps the attribute in a new Defence and stores it under the
	 * attribute's mark.
	 */
	private void put(AttributeBase a, int value){
		this.put(a.getMark(), new Defence(a, value));
	}


    /**
     * Rolls against the Defence whose ID equals a's. An attribute absent from the map never voids.
     */
    public boolean isVoid(IAttribute a) {
        for (Map.Entry<String, Defence> entry : this.entrySet()) {
            if (entry.getValue().getID() == a.getID()){
                return entry.getValue().isVoid();
            }
        }
        return false;
    }

    /**
     * 属性の防損率を割合で返す（該当なしは1）
     */
    public float getRatio(IAttribute a) {
        for (Map.Entry<String, Defence> entry : this.entrySet()) {
            if (entry.getValue().getID() == a.getID()) {
                // Dividing by 100f keeps the fraction; for example, a stored 25 gives 0.25f
                // instead of integer 0.
                return entry.getValue().getValue() / 100f;
            }
        }
        return 1f;
    }

	/**
	 * Linear scans; each returns null when no entry matches the ID or name.
	 */
	public Defence getDefence(int id){
        for (Map.Entry<String, Defence> entry : this.entrySet()) {
            if (entry.getValue().getID() == id) {
                return entry.getValue();
            }
        }
		return null;
	}
	
	public Defence getDefence(String name){
        for (Map.Entry<String, Defence> entry : this.entrySet()) {
            if (entry.getValue().getName().equals(name)) {
                return entry.getValue();
            }
        }
		return null;		
	}
	
	/**
	 * HashMap.clone copies the map but not its Defence values, so the clone and the original share
	 * those objects. A setValue through either one is seen by both.
	 */
	@Override
	public DefenceList clone() {
		return (DefenceList) super.clone();
	}

	/**
	 * Zeroes each Defence in place, which clones sharing these objects also see.
	 */
	public void resetAll(){
        for (Map.Entry<String, Defence> entry : this.entrySet()) {
			entry.getValue().setValue(0);
		}
	}

    /**
     * For each own entry, adds the value of the entry in defenceList with the same ID, capped at
     * 100 by Defence.addValue. For example, 80 plus 40 gives 100. Entries without a match stay
     * unchanged.
     */
    public void addValue(DefenceList defenceList){
        for (Map.Entry<String, Defence> entry : this.entrySet()) {
            for (Map.Entry<String, Defence> entry2 : defenceList.entrySet()) {
			    if (entry.getValue().getID() == entry2.getValue().getID()){
                    entry.getValue().addValue(entry2.getValue().getValue());
                    break;
			    }
		    }
        }
	}

    /**
     * 防損率を文字列からセットする
     * @param TextData "ID=防損率" を ";" で区切って並べた文字列
     */
    public void setList(String TextData) {
        // \Q...\E makes each separator literal. For example, "1=30;4=50" sets ID 1 to 30 and ID 4
        // to 50. A piece without '=' or with non-numeric text throws, and any pieces before it
        // stay applied. Unknown IDs are ignored by setValue.
        String[] commands = TextData.split("\\Q;\\E");
        for (String command : commands) {
            String[] value = command.split("\\Q=\\E");
            this.setValue(Integer.parseInt(value[0]), Integer.parseInt(value[1]));
        }
    }

    /**
     * 防損率をセットする
     * @param a 属性
     * @param value 防損率
     */
    public void setValue(AttributeBase a, int value){
        // Looks up by mark, so an attribute not in this map is ignored without error.
        if (this.containsKey(a.getMark())){
            this.get(a.getMark()).setValue(value);
        }
    }

    /**
     * 防損率をセットする
     * @param id IDNumber
     * @param value 防損率
     */
    public void setValue(int id, int value){
        // There is no break, so every entry with this ID is updated; an unknown ID changes
        // nothing.
        for (Map.Entry<String, Defence> entry : this.entrySet()) {
            if (entry.getValue().getID() == id) {
                entry.getValue().setValue(value);
            }
        }
    }
}
