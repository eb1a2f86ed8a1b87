/*
 * Contract for attributes that carry a mutable numeric value, a message and a percentage roll
 * against that value.
 */
package com.pelmeren.attribute;

import com.pelmeren.IObject;

public interface IAttribute extends IObject {

	void addValue(int newValue);

	int getValue();

    String getMessage();

	boolean isVoid();

	void setValue(int newValue);
}
