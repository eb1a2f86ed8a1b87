/*
 * Lists the spells a chosen Player can use, either in battle or in camp, and returns the one
 * picked. The static entry points store the player in the shared _player field, fill the list from
 * AllMagic filtered by the player's learned flags, preselect the last spell that player used, then
 * run the inherited key loop. draw adds the highlighted spell's class LV text and description and
 * the player's wizard and priest MP, at positions scaled from base offsets.
 */
package com.pelmeren.window;

import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.magic.AllMagic;
import com.pelmeren.magic.IMagic;
import com.pelmeren.ofmo.f.R;

/** キャラを選んで、その魔法一覧から魔法を選択する。 */
public class SelectMagic extends CommandList {
	private static Player _player;

	private SelectMagic() {
		_key = COMMAND_KEY.SelectMagic;
	}

	/** インスタンス */
	private static SelectMagic _lst = new SelectMagic();

	public static SelectMagic getInstance() {
		return _lst;
	}

	// ////////////////////////////////////////////////////////////////////////

	private final int __Wiz_Y = 100;
	private final int __Pri_Y = 120;
	private final int __LEFT_MP = 180;

	private final int __TOP_MAGIC_LV = 40;

	private final int __TOP_COMMENT = 60;
	private final int __LEFT_COMMENT = 180;

	private int _Wiz_Y;
	private int _Pri_Y;
	private int _LEFT_MP;

	private int _TOP_MAGIC_LV;

	private int _TOP_COMMENT;
	private int _LEFT_COMMENT;

	@Override
	public void init() {
		super.init();
		// Absolute positions are the window origin plus base offsets scaled by the screen ratios.
		_LEFT_MP = _LeftOrigin + (int) (__LEFT_MP * _RaitoWidth);
		_LEFT_COMMENT = _LeftOrigin + (int) (__LEFT_COMMENT * _RaitoWidth);

		_Wiz_Y = _TopOrigin + (int) (__Wiz_Y * _RaitoHeight);
		_Pri_Y = _TopOrigin + (int) (__Pri_Y * _RaitoHeight);

		_TOP_COMMENT = _TopOrigin + (int) (__TOP_COMMENT * _RaitoHeight);
		_TOP_MAGIC_LV = _TopOrigin + (int) (__TOP_MAGIC_LV * _RaitoHeight);
	}

	protected void setOrientationLocation() {
		// Repeated here because the origins change with orientation; with _TopOrigin 50 and a
		// height ratio of 2, _Wiz_Y is 250 and _Pri_Y is 290.
		super.setOrientationLocation();
		_LEFT_MP = _LeftOrigin + (int) (__LEFT_MP * _RaitoWidth);
		_LEFT_COMMENT = _LeftOrigin + (int) (__LEFT_COMMENT * _RaitoWidth);

		_Wiz_Y = _TopOrigin + (int) (__Wiz_Y * _RaitoHeight);
		_Pri_Y = _TopOrigin + (int) (__Pri_Y * _RaitoHeight);

		_TOP_COMMENT = _TopOrigin + (int) (__TOP_COMMENT * _RaitoHeight);
		_TOP_MAGIC_LV = _TopOrigin + (int) (__TOP_MAGIC_LV * _RaitoHeight);

	}

	@Override
	public void draw() {
		super.draw();
		if (_IsVisible) {
			// Reads the highlighted entry and _player, so a filled list with a valid cursor and a
			// set player must exist before this window is drawn.
			IMagic m = (IMagic) this.get(_ListIndex);

			this.drawString(m.getMagicClassLV(), _LEFT_COMMENT, _TOP_MAGIC_LV);
			this.drawString(m.getComment(), _LEFT_COMMENT, _TOP_COMMENT);

			this.drawString(_player.GetWizardMPString(), _LEFT_MP, _Wiz_Y);
			this.drawString(_player.GetPristMPString(), _LEFT_MP, _Pri_Y);
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	// 戦闘
	/** 戦闘用の魔法の選択 */
	public static IMagic selectBattleSpell(Player p) {
		_player = p;
		_lst.setBattleSpell();
		return _lst.selectMagic();
	}

	private void setBattleSpell() {

		_Text = _player.getName() + Main.getRes(R.string.magic_list);
		this.clear();
		this.setCurrListindex();

		AllMagic allMagic = AllMagic.getInstance();
		int intCount = allMagic.size();
		for (int i = 0; i < intCount; i++) {
			// The learned flags run in step with AllMagic positions: Magic[i] refers to
			// allMagic.get(i).
			if (_player.Magic[i] && allMagic.get(i).IsBattle()) {
				this.add(allMagic.get(i));

				// 前回発動した魔法を選択状態にする
				if (allMagic.get(i).getID() == _player
						.getBeforBattleSpellID()) {
					// _List.size() - 1 is the position of the entry just added; if learned battle
					// spells sit at AllMagic 0, 3 and 5 and the last one used is at 5, the cursor
					// becomes 2.
					_ListIndex = (_List.size() - 1);
				}
			}
		}
		this.setInitListIndex();
	}

	// ////////////////////////////////////////////////////////////////////////
	// フィールド
	/** フィールド用の魔法の選択 */
	public static IMagic selectCampSell(Player p) {
		_player = p;
		_lst.setCampSell();
		return _lst.selectMagic();
	}

	private void setCampSell() {
		_Text = _player.getName() + Main.getRes(R.string.magic_list);
		this.clear();
		this.setCurrListindex();

		AllMagic allMagic = AllMagic.getInstance();
		int intCount = allMagic.size();
		for (int i = 0; i < intCount; i++) {
			// Same filter as the battle list, but on isCamp and the last camp spell ID.
			if (_player.Magic[i] && allMagic.get(i).isCamp()) {
				this.add(allMagic.get(i));

				// 前回発動した魔法を選択状態にする。
				if (allMagic.get(i).getID() == _player
						.getBeforCampSpellID()) {
					_ListIndex = (_List.size() - 1);
				}
			}
		}
		this.setInitListIndex();
	}

	// ////////////////////////////////////////////////////////////////////////

	/** 魔法を選ぶ */
	private IMagic selectMagic() {
		IMagic _mgc = null;

		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectMagic);
		Result _result = _lst.LoopKey();
		// On cancel the result is not ok, so null is returned.
		if (_result == Result.ok) {
			// そのキャラの魔法の一覧から該当のものを選ぶ
			_mgc = (IMagic) _lst.get(_lst._ListIndex);
		}

		MainWindow.hideWindow(focusWindow);
		return _mgc;
	}

	@Override
	public void keyCancel() {
	}

}
