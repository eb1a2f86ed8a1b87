/*
 * Builds the training ground's seven commands in display order. The cancel key runs the same
 * castle return as the last entry, so cancelling and choosing that entry behave alike.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

/// <summary>
/// 訓練所メニュー
/// </summary>
public class TraningMenu extends CommandList
{
	public TraningMenu()
	{
		_key = COMMAND_KEY.TRANING;
	}

	/// <summary>
	/// 初期化
	/// </summary>
	public void init()
	{
		super.init();
		add(new CreateNewCharacter());
		add(new Inspect());
        add(new Delete());
		add(new ChangeClass());
		add(new ChangeName());
		add(new ChangeOrder());
		add(new ReturnCastle());
	}

    public void keyCancel()
    {
        new ReturnCastle().execute();
    }
}
