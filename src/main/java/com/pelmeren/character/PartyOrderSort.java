/*
 * Sorts players by PartyPos, placing those who cannot act after those who can.
 */
package com.pelmeren.character;

import java.util.Comparator;

public class PartyOrderSort implements Comparator<Object> {
    public int compare(Object object1 , Object object2 ){
        Player p1 =(Player)object1 ;
        Player p2 =(Player)object2 ;
        
        int penalty1 = 0 ;
        int penalty2 = 0 ;
        // Adding 100 moves players who cannot act behind the others: a paralyzed player at
        // position 1 scores 101, which sorts after a healthy player at 3.
        if(!p1.getBadState().canAction()) penalty1 = 100 ;
        if(!p2.getBadState().canAction()) penalty2 = 100 ;
        
        return  p1.PartyPos + penalty1   -  ( p2.PartyPos + penalty2 );
        
    }
}
