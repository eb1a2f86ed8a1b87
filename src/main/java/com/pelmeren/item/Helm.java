/*
 * Item type ID 4; name and mark both read from resource "Heml".
 */
package com.pelmeren.item;

import com.pelmeren.Main;

public class Helm extends ItemTypeBase
{
	// #region コンストラクタ
	public Helm()
	{
		this._name = Main.getRes("Heml");
		this._mark = Main.getRes("Heml");
		this._id = 4;
	}
	// #endregion
}
