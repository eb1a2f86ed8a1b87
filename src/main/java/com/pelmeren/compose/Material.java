/*
 * Tracks one material's cost and its stock, which incCount and decCount keep between 0 and
 * MAX_STOCK (9).
 */
package com.pelmeren.compose;

import com.pelmeren.FixDataAbs;

public class Material extends FixDataAbs {
	private final int MAX_STOCK=9;
	private int _count=0;
	private int _cost=0;

	public Material() {

	}

	public int getCount() {
		return _count;
	}


	/**
	 * Stores the count as given, without the 0 to 9 clamp.
	 */
	public void setCount(int count) {
		_count = count;
	}

	public void incCount(){
		_count++;
		if(MAX_STOCK < _count){
			_count = MAX_STOCK;
		}
	}

	/** カウント減らす */
	public void decCount(){
		_count--;
		if(_count < 0){
			_count = 0;
		}
	}

	public boolean canAdd(){
		return _count < MAX_STOCK;
	}

	public int getCost() {
		return _cost;
	}

	public void setCost(int cost) {
		_cost = cost;
	}

}
