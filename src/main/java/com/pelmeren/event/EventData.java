/*
 * One event placed on the map, built from a CSV record. The constructor parses position, facing,
 * trigger case and flags. It then instantiates the event step class named in column 11, which
 * reads its own columns from the same record. isAction decides whether the event fires for a given
 * trigger at a location, and getContent supplies the step to execute.
 */
package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

/**
 * イベントクラス <br>
 * 種類(移動前 移動後 アイテム使用後 戦闘後 探索後)<br>
 * ＞それぞれに処理、移動・戦闘禁止など<br>
 */
public class EventData implements IEventData {
	private int Id;
	private int No;
	private Locate locate;
	private EVENT_CASE EventCase;
	private boolean Turn;
	private String Key;
	private boolean isEn;
	private IEventContent Content;

	@Override
	public boolean isAction(EVENT_CASE e, Locate l, boolean blnTurn) {
		boolean blnret = false;
		// The event fires only for the same trigger case and a location that IsSameLocate accepts,
		// and then only if Turn or blnTurn is true.
		if (EventCase == e && locate.IsSameLocate(l)) {
			if (Locale.JAPAN.equals(Locale.getDefault())) {
				if (Turn || blnTurn) {
					blnret = true;
				}
			} else {
				// Outside ja_JP the event must also be flagged for English in column 28.
				if (isEn() && (Turn || blnTurn)) {					
					blnret = true;
				}
			}
		}
		return blnret;
	}

	@Override
	public int getId() {
		return Id;
	}

	@Override
	public int getNo() {
		return No;
	}

	@Override
	public boolean getTurn() {
		return Turn;
	}

	@Override
	public Locate getLocate() {
		return locate;
	}

	@Override
	public void setLocate(Locate locate) {
		this.locate = locate;
	}

	@Override
	public EVENT_CASE getEventCase() {
		return EventCase;
	}

	@Override
	public void setEventCase(EVENT_CASE eventCase) {
		EventCase = eventCase;
	}

	@Override
	public IEventContent getContent() {
		return Content;
	}

	@Override
	public void setContent(IEventContent content) {
		this.Content = content;
	}

	public EventData() {
	}

	public EventData(String[] e) {
		Id = Integer.parseInt(e[0]);
		No = Integer.parseInt(e[1]);
		locate = new Locate(Integer.parseInt(e[2]), Integer.parseInt(e[3]),
				Integer.parseInt(e[4]), Integer.parseInt(e[5]));
		// Codes 0 to 4 map to north, east, south, west and all directions. Any other code leaves
		// Dir as the Locate constructor set it.
		switch (Integer.parseInt(e[6])) {
		case 0:
			locate.Dir = Locate.DIRECTION.北;
			break;
		case 1:
			locate.Dir = Locate.DIRECTION.東;
			break;
		case 2:
			locate.Dir = Locate.DIRECTION.南;
			break;
		case 3:
			locate.Dir = Locate.DIRECTION.西;
			break;
		case 4:
			locate.Dir = Locate.DIRECTION.全方向;
			break;
		}
		EventCase = EVENT_CASE.valueOf(e[7]);
		Turn = Integer.parseInt(e[8]) == 1;
		Key = e[9];
		// Boolean.parseBoolean is true only for "true" in any case. Anything else marks the event
		// as Japanese-only.
		isEn = Boolean.parseBoolean(e[28]);
		try {
			// NewInstance
			Class<?> clazz = Class.forName("com.pelmeren.event." + e[11]);
			Content = (IEventContent) clazz.newInstance();
			Content.setEventContent(e);
		} catch (IllegalAccessException e1) {
			MessageBox.Show(Main.getRes(R.string.short_ash));
			e1.printStackTrace();
		} catch (InstantiationException e1) {
			MessageBox.Show(Main.getRes(R.string.short_ash));
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			MessageBox.Show(Main.getRes(R.string.short_ash));
			e1.printStackTrace();
		}
	}

	public boolean isEn() {
		return isEn;
	}
}
