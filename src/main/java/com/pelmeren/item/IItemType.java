/*
 * Item category type; HaveItemList matches categories by their getID value.
 */
package com.pelmeren.item;

import com.pelmeren.IObject;

public interface IItemType extends IObject{
}
