/*
 * Contract for a family: both localized names plus a settable boolean flag.
 */
package com.pelmeren.family;

import com.pelmeren.IObject;

public interface IFamily extends IObject{

	public abstract String getNameJp();

	public abstract String getNameEn();

	public abstract boolean getValue();

	public abstract void setValue(boolean state);

}
