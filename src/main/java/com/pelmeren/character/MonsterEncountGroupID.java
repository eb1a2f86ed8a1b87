/*
 * Holds one encounter group row, parsed from text columns: column 0 is the ID and column 2 the
 * floor, columns 3 to 6 are four monster IDs, and column 1 is skipped.
 */
package com.pelmeren.character;

public class MonsterEncountGroupID {
    /** ID */
    public int ID          = 0;
    /** 階層 */
    public int Floor       = 0;
    /** モンスターID   */
    public int[] MonsterId = new int[4];
	/**
	 * Needs at least seven columns, each of those used parsing as an integer.
	 */
	public MonsterEncountGroupID(String[] MonData) {
        ID                 = Integer.parseInt(MonData[0] ) ;
        Floor              = Integer.parseInt(MonData[2] ) ;
        MonsterId[0]       = Integer.parseInt(MonData[3] ) ;
        MonsterId[1]       = Integer.parseInt(MonData[4] ) ;
        MonsterId[2]       = Integer.parseInt(MonData[5] ) ;
        MonsterId[3]       = Integer.parseInt(MonData[6] ) ;
        
    }

}
