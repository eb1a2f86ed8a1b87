package com.pelmeren.command.state;

/**
 * Seven place constants whose ordinal values follow the declaration order.
 */
public enum Position {
	
	城,
	酒場,
	宿屋,
	商店,
	寺院,
	訓練場,
	キャンプ
	
}
