/*
 * Sorts players by ascending getID, using the difference of the two IDs.
 */
package com.pelmeren.character;

import java.util.Comparator;

public class PartyIDSort implements Comparator<Object> {
    public int compare(Object object1 , Object object2 ){
        // Non-Player arguments throw ClassCastException.
        Player p1 =(Player)object1 ;
        Player p2 =(Player)object2 ;
        
        return  p1.getID() - p2.getID();
        
    }
}
