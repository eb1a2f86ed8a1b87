/*
 * Shared constants for laying out a dungeon as a 3-by-5 grid of room slots: tile codes for the
 * map, grid and tile sizes, the central slot index, and the createRoomList hook that implementers
 * fill in.
 */
package com.pelmeren.autodungeon;

public interface IRoomList {
    public final static int MAP_RUTE = 0; //通路
    public final static int MAP_WALL = 1; //壁_通り抜け不可
    public final static int MAP_ROOM = 2; //部屋_通り抜け可能

    static final int MIN_ROOM_COUNT = 5;
    static final int MAX_ROOM_COUNT = 5;

    static final int Y_ROOM_COUNT = 3;
    static final int X_ROOM_COUNT = 5;

    /**
     * 3 rows times 5 columns gives 15 slots, indexed 0..14 by RoomList.
     */
    static final int ROOM_COUNT = (Y_ROOM_COUNT * X_ROOM_COUNT);

    static final int DUNGEION_WIDTH = 50;
    static final int DUNGEION_HEIGHT = 30;
    static final int ROOM_WIDTH = 10;
    static final int ROOM_HEIGHT = 10;

    static final int MAX_ROOM_SIZE = 2;
    /**
     * 7 is the middle index of slots 0..14, and RoomList never marks it as used.
     */
    static final int CENTE_ROOM = 7;
    void createRoomList();
}
