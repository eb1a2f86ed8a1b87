/*
 * Kinds of data an event's DataId refers to: item, character, monster, switch.
 */
package com.pelmeren.event;

public enum DATA_TYPE {
	アイテム , キャラクター , モンスター , スイッチ;

}
