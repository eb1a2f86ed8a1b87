/*
 * Tracks a location as position, floor, X, Y and facing on a grid, with forward moves that wrap
 * around the edges and turns through four directions. Teleport copies another Locate's coordinates
 * and reports the floor to GameSwitch.setMaxFloor, while Teleporter picks random X and Y.
 */
package com.pelmeren;

import com.pelmeren.ofmo.f.R;

public class Locate {
	public final int Width = 19;
	public final int Height = 19;

	public enum DIRECTION {
		/**
		 * 全方向 matches any facing in IsSameLocate; the turn and move methods leave a Locate facing
		 * 全方向 unchanged.
		 */
		北, 東, 南, 西, 全方向
	};

	public int Position = 0;
	public int Floor = 0;
	public int X = 0;
	public int Y = 0;
	public DIRECTION Dir = DIRECTION.北;

	public Locate(int newPosition, int newFloor, int newX, int newY) {
		this.Position = newPosition;
		this.Floor = newFloor;
		this.X = newX;
		this.Y = newY;
	}

	public Locate() {
	}

	public boolean IsSameLocate(Locate l) {
		boolean result = true;
		if (this.Dir == DIRECTION.全方向 || l.Dir == DIRECTION.全方向) {
			result = this.IsSamePosition(l);
		} else {
			result = l.Position == this.Position & l.Floor == this.Floor
					& l.X == this.X & l.Y == this.Y & l.Dir == this.Dir;
		}
		return result;
	}

	public boolean IsSamePosition(Locate l) {
		return l.Position == this.Position & l.Floor == this.Floor
				& l.X == this.X & l.Y == this.Y;
	}

	public String getLocateString() {
		return String.format(Main.getRes(R.string.now_location),
				this.Floor,
				this.X,
				this.Y
				);
	}

	public void Teleporter() {
		// getValue(1, 19, -1) yields 0 to 18, so a random jump never lands on coordinate 19, which
		// MoveFront can reach.
		this.X = Dice.getValue(1, this.Width, -1);
		this.Y = Dice.getValue(1, this.Height, -1);
	}

	/**
	 * Dir is not copied, so the current facing is kept.
	 */
	public void Teleport(Locate newLocate) {
		this.Position = newLocate.Position;
		this.Floor = newLocate.Floor;
		this.X = newLocate.X;
		this.Y = newLocate.Y;
		GameSwitch.setMaxFloor(this.Floor);
	}
	
	public void SetCastle(){
		this.Position = 0;
		this.Floor = 0;
		this.X = 0;
		this.Y = 0;
		this.Dir = DIRECTION.南;
	}
	
	public void SetStartPosition(){
		this.Position = 1;
		this.Floor = 1;
		this.X = 0;
		this.Y = 0;
		this.Dir = DIRECTION.南;
	}

	/**
	 * Wrapping uses Width and Height themselves, so coordinates run 0 to 19: moving north from Y =
	 * 0 gives 19, and moving south from 19 gives 0.
	 */
	public void MoveFront() {
		switch (this.Dir) {
		case 北:
			if (this.Y == 0) {
				this.Y = this.Height;
			} else {
				this.Y--;
			}
			break;
		case 東:
			if (this.X == this.Width) {
				this.X = 0;
			} else {
				this.X++;
			}
			break;
		case 南:
			if (this.Y == this.Height) {
				this.Y = 0;
			} else {
				this.Y++;
			}
			break;
		case 西:
			if (this.X == 0) {
				this.X = this.Width;
			} else {
				this.X--;
			}
			break;
		}
	}

	public void TurnRight() {
		switch (this.Dir) {
		case 北:
			this.Dir = DIRECTION.東;
			break;
		case 東:
			this.Dir = DIRECTION.南;
			break;
		case 南:
			this.Dir = DIRECTION.西;
			break;
		case 西:
			this.Dir = DIRECTION.北;
			break;
		}
	}

	public void TurnLeft() {
		switch (this.Dir) {
		case 北:
			this.Dir = DIRECTION.西;
			break;
		case 東:
			this.Dir = DIRECTION.北;
			break;
		case 南:
			this.Dir = DIRECTION.東;
			break;
		case 西:
			this.Dir = DIRECTION.南;
			break;
		}
	}

	public void TurnBack() {
		switch (this.Dir) {
		case 北:
			this.Dir = DIRECTION.南;
			break;
		case 東:
			this.Dir = DIRECTION.西;
			break;
		case 南:
			this.Dir = DIRECTION.北;
			break;
		case 西:
			this.Dir = DIRECTION.東;
			break;
		}
	}

}
