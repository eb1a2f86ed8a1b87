/*
 * Names each window or command list that can be shown; CommandList.show passes one to
 * MainWindow.showWindow, and getKey reports a list's own key.
 */
package com.pelmeren.command;

public enum COMMAND_KEY {

	EMPTY,
	
	CASTLE,
	PUP,
	SHOP,
	ShopBuyItem,
	ShopBuyKind,
	INN,
	TEMPLE,
	TRANING,
	
	Independent,
	Button,
	CONFIG,
	CreateNewCharacter,
	State,
	Camp,
	PartyWindow,
	SelectMember,
	SelectItem,
	SelectPartyItem,
	SelectParty,
	SelectMagic,
	SelectMonster,
	SelectTrap,
	SelectBox,
	Treasure,
	Reorder,
	Teleport,
	map,
	BattleCommand,
	AutoMap,
	MagicBook,
	InspectItem,

	YesNo,
	MsgYesNo,
	Msg,

	Chronicle,

	Compose,
	Composeitem,
	
}
