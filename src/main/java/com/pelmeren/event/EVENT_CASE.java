/*
 * Triggers matched by EventData.isAction: after moving, before moving, after item use, after
 * battle, after searching.
 */
package com.pelmeren.event;

public enum EVENT_CASE {
	移動後 , 移動前 , アイテム使用後 , 戦闘後 , 探索後;
}
