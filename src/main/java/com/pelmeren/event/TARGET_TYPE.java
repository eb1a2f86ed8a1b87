/*
 * Who an event applies to; the item branch and item removal test for 全キャラクター and 全パーティ.
 */
package com.pelmeren.event;

/**
		 * イベントターゲットタイプ
		 */
	   public enum TARGET_TYPE	{
		全キャラクター,
		全パーティ,
		生存パーティ,
		選択キャラクター,
	   }
