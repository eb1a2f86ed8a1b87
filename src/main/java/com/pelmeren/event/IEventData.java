package com.pelmeren.event;

import com.pelmeren.Locate;

/**
 * One row of event data: where and on which trigger its content runs.
 */
public interface IEventData
	{
		/**
		 * 場所
		 * @return
		 */
		Locate getLocate();
		void setLocate(Locate value);
		/**
		 * ID
		 * @return
		 */
		int getId();
		/**
		 * 具体的な内容
		 * @return
		 */
		IEventContent getContent();
		void setContent(IEventContent value);
		/**
		 * 番号
		 * @return
		 */
		int getNo();
		/**
		 * 発生トリガー
		 * @return
		 */
		EVENT_CASE getEventCase();
		public void setEventCase(EVENT_CASE value);
		/**
		 * ターン表示
		 * @return
		 */
		boolean getTurn();
		/**
		 * イベントが発生するか
		 * @param eventCase
		 * @param Locate
		 * @param blnTurn
		 * @return
		 */
		boolean isAction(EVENT_CASE eventCase, Locate Locate, boolean blnTurn);
		
		
	}
