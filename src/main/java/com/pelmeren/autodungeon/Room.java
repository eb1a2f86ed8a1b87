/*
 * Plain data record for one room slot; RoomList sets Used to 1 when it picks that slot for the
 * dungeon.
 */
package com.pelmeren.autodungeon;

/**
 * 部屋データクラス
 */
public class Room {

    int Used = 0;
    int Xpos = 0;//部屋の左上の座標X
    int Ypos = 0;//部屋の左上の座標Y
    int Xsiz = 0;//部屋のサイズX
    int Ysiz = 0;//部屋のサイズY
    int UX = 0;
    int UY = 0;
    int DX = 0;
    int DY = 0;
    int LX = 0;
    int LY = 0;
    int RX = 0;
    int RY = 0;
    int RoomGuarder = 0;
}
