/*
 * Lets the player enter a relative teleport offset on three rows (floor, X, Y) and moves the given
 * location if the map allows it. ShowTeleport zeroes the offsets and copies the location. It then
 * runs the key loop, where left and right change the offset of the row under the cursor and up and
 * down move the cursor. Afterwards it applies the offsets, wraps X and Y onto the map and asks the
 * map whether the target is a valid teleport. The caller's Locate changes in place only on
 * success, which returns 0; anything else returns -1.
 */
package com.pelmeren.window;

import android.graphics.Point;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.job.R;
import com.pelmeren.map.DrawMap;
import com.pelmeren.map.IDrawMap;

/**
 * テレポート先指定ウィンドウ
 */
public class TeleportWindow extends CommandList{
	private static TeleportWindow _lst = new  TeleportWindow();


	/**
	 * keyLeft and keyRight keep each offset within -20 to 20.
	 */
	private final int SIZE_LIMIT = 20;

	/**
	 * Holds the last target built by ShowTeleport, including a refused one, for
	 * getTeleportNewLocate.
	 */
	private Locate _newLocate;


	final int __top = 50;
	final int __left = 200;
	final int __width = 200;
	final int __height = 250;
	//drawwindow用のFRAME


	//初期値0
	private int z = 0;
	private int x = 0;
	private int y = 0;

	private Point _label_z;
	private Point _value_z;
	private Point _label_x;
	private Point _value_x;
	private Point _label_y;
	private Point _value_y;
	private int _label_Height = 0;

	private TeleportWindow(){
		_key = COMMAND_KEY.Teleport;
	}




	/**
	 * インスタンスの取得
	 * @return
	 */
	static public TeleportWindow getInstance(){
		return _lst;
	}


	/**
	 * 現在座標を設定することで現在位置を付属クラスで設定する
	 */
	static public int ShowTeleport(Locate l){
		int intResult = 0;
		_lst.z = 0;
		_lst.x = 0;
		_lst.y = 0;

		//同じ値設定して判定
		Locate _newLocate = _lst._newLocate = new Locate(l.Position,l.Floor, l.X, l.Y);
		Locate _nowLocate = l;
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();

		MainWindow.showWindow(COMMAND_KEY.Teleport);

		Result _result = _lst.LoopKey();

		if (_result == Result.ok) {
			//変更分を戻りのクラスに設定
				_newLocate.Floor += _lst.z;
				_newLocate.X += _lst.x;
				_newLocate.Y += _lst.y;

				//不要のはずだけど表示範囲超える数値にする可能性がある
				_newLocate.X = Math.floorMod(_newLocate.X, IDrawMap.MAZE_MAP_WIDTH);
				_newLocate.Y = Math.floorMod(_newLocate.Y, IDrawMap.MAZE_MAP_HEIGHT);

				IDrawMap d = DrawMap.GetInstance();
				boolean bln = d.isTeleport(_newLocate);
				if (bln) {
					// Fields are copied one by one into l itself, because changing that object in
					// place is how the move reaches the caller.
					_nowLocate.Position = _newLocate.Position;
					_nowLocate.Floor = _newLocate.Floor;
					_nowLocate.X = _newLocate.X;
					_nowLocate.Y = _newLocate.Y;

					MessageBox.ShowRes(R.string.input_name);
				} else {

					MessageBox.ShowRes(R.string.party_data_save_error);
				}
				intResult = bln ? 0 : -1;
		} else {
			// -1 means cancelled or refused; 0 means the party moved.
			intResult = -1;
		}
		MainWindow.hideWindow(b);
		return intResult;
	}


	@Override
	public void init()
	{
	    super.init();
	    //Cmdlistの個数を初期化
	    add(new Empty("", 0));
	    add(new Empty("", 0));
	    add(new Empty("", 0));

	    _label_Height = (int)(20 * _RaitoHeight);

		//カーソルのみ使う
	    _ListIndex = 0;
	}


	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();

		_label_z = new Point(_command.left + (int)(20 * _RaitoWidth), _frame.top + _command.top + (int)(20 * _RaitoHeight));
		_value_z = new Point(_command.left + (int)(50 * _RaitoWidth), _frame.top + _command.top + (int)(20 * _RaitoHeight));

		_label_x = new Point(_command.left + (int)(20 * _RaitoWidth), _frame.top + _command.top + (int)(40 * _RaitoHeight));
		_value_x = new Point(_command.left + (int)(50 * _RaitoWidth), _frame.top + _command.top + (int)(40 * _RaitoHeight));

		_label_y = new Point(_command.left + (int)(20 * _RaitoWidth), _frame.top + _command.top + (int)(60 * _RaitoHeight));
		_value_y = new Point(_command.left + (int)(50 * _RaitoWidth), _frame.top + _command.top + (int)(60 * _RaitoHeight));
	}


	/**
	 * Destination
	 *
	 * @return
	 */
	public Locate getTeleportNewLocate() {
		return _newLocate;
	}

	@Override
	public void draw() {
		if (_IsVisible) {
			super.drawBox(_frame);
		}

		if (_IsVisible) {
			// The label depends on the sign of the offset and the number shows its absolute value,
			// so direction and distance are drawn separately. Zero uses the same label as a
			// negative offset.
			if (z > 0) {
				drawString(Main.getRes(R.string.party_data_load_error), _label_z.x,_label_z.y);
			}else{
				drawString(Main.getRes(R.string.space), _label_z.x,_label_z.y);
			}
			if (x > 0) {
				drawString(Main.getRes(R.string.battle_command), _label_x.x,_label_x.y);
			}else{
				drawString(Main.getRes(R.string.tresure_is_nothing), _label_x.x,_label_x.y);
			}
			if (y > 0) {
				drawString(Main.getRes(R.string.tresure_get_gold), _label_y.x,_label_y.y);
			}else{
				drawString(Main.getRes(R.string.tresure_get), _label_y.x,_label_y.y);
			}



			drawString(Integer.toString(Math.abs(z)), _value_z.x,_value_z.y);
			drawString(Integer.toString(Math.abs(x)), _value_x.x,_value_x.y);
			drawString(Integer.toString(Math.abs(y)), _value_y.x,_value_y.y);

			//カーソル
			drawString(_Arrow, _command.left,_label_z.y + _ListIndex * _label_Height);
		}
	}


	@Override
	public void keyCancel() {
		setVisible(false);
	}

	@Override
	public void keyEnter() {
	}


	@Override
	public void keyUp() {
		if (_ListIndex > 0) {
			_ListIndex--;
			if (_ListIndex < 0) {
				_ListIndex = 0;
			}
		}

	}


	@Override
	public void keyDown() {
		if (_ListIndex < getListCount() - 1) {
			_ListIndex++;
		}

	}

	@Override
	public void keyRight() {
		//カーソル指定右方向を＋
		//カーソル指定上下

		switch (_ListIndex) {
		// Row 0 changes the floor, row 1 X and row 2 Y; once the offset reaches 20 the key is
		// ignored.
		case 0:
			if (z < SIZE_LIMIT) {
				z++;
			}
			break;
		case 1:
			if (x < SIZE_LIMIT) {
				x++;
			}
			break;
		case 2:
			if (y < SIZE_LIMIT) {
				y++;
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void keyLeft() {
		//カーソル指定左方向を−
		//カーソル指定上下

		switch (_ListIndex) {
		case 0:
			if (-SIZE_LIMIT < z) {
				z--;
			}
			break;
		case 1:
			if (-SIZE_LIMIT < x) {
				x--;
			}
			break;
		case 2:
			if (-SIZE_LIMIT < y) {
				y--;
			}
			break;
		default:
			break;
		}

	}

}
