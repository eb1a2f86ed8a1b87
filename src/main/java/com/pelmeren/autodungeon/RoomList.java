/*
 * Builds the room slots of one dungeon as a list of Room objects and marks the slots that will
 * hold rooms, using Dice rolls.
 */
package com.pelmeren.autodungeon;

import com.pelmeren.Dice;

import java.util.ArrayList;

public class RoomList extends ArrayList<Room> implements IRoomList {

	private int roomCount = 0;

	@Override
	public void createRoomList() {

		int count = 0;
		this.clear();

		// 使用する部屋数を決める
		roomCount = Dice.getValue(1, 5, MIN_ROOM_COUNT);

		for (int i = 0; i < ROOM_COUNT; i++) {

			this.add(new Room());
		}

		// Marks four distinct even-numbered slots; odd draws and repeats are retried, and slot 7
		// (CENTE_ROOM) is odd, so it is never picked here.
		do {

			int n = Dice.getValue(1, ROOM_COUNT, -1);
			if (n % 2 == 0 && this.get(n).Used == 0) {

				this.get(n).Used = 1;
				count++;
			}

		} while (count != 4);

		// count rises on every draw, even one that hits the centre or an already used slot, so
		// this loop runs max(1, roomCount - 4) times and marks at most that many new slots.
		do {

			int n = Dice.getValue(1, ROOM_COUNT, -1);
			if (n != CENTE_ROOM && this.get(n).Used == 0) {
				this.get(n).Used = 1;
			}
			count++;
		} while (count < roomCount);

		//これで部屋の選択はできた　後は構造と部屋の座標を割り振る。
		for (int i = 0; i < ROOM_COUNT; i++) {

			Room r = get(i);
			if (r.Used != 0) {


			}

		}
	}
}
