package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

/**
 * One step of an event; execute returns the index of the next step within the current event list.
 */
public interface IEventContent
	{

		
		/**
		 * ターゲットタイプ
		 * @return
		 */
		TARGET_TYPE getTarget();
		void setTarget(TARGET_TYPE value);
		/**
		 * イベント種類
		 * @return
		 */
		EventList.KIND_TYPE getKind();
		void setKind(EventList.KIND_TYPE value);
		/**
		 * 場所
		 * @return
		 */
		Locate getLocate();
		public void setLocate(Locate value);
		/**
		 * ID(ダイスData1)
		 * @return
		 */
	    int getDataId();
		/**
		 * Also used as a jump target, item ID, switch number, threshold or guard-armed flag,
		 * depending on the kind.
		 */
		void setDataId(int value);
		/**
		 * パワーダイス１
		 * @return
		 */
		int getDa();
		void setDa(int value);
		/**
		 * パワーダイス２
		 * @return
		 */
		int getDb();
		void setDb(int value);
		/**
		 * パワーダイス３
		 * @return
		 */
		int getDc();
		/**
		 * Da, Db, Dc are passed to Dice.getValue as its three arguments.
		 */
		void setDc(int value);
		/**
		 * 成功時のイベントID
		 * @return
		 */
		int getTrueID();
		/**
		 * Index to continue at when a branch succeeds; getFalseID is used otherwise.
		 */
		void setTrueID(int value);
		/**
		 * 失敗時のイベントID
		 * @return
		 */
		int getFalseID();
		void setFalseID(int value);
		
		/**
		 * Key
		 * @return
		 */
		String getKey();
		void setKey(String value);
		/**
		 * 判定文字列
		 * @return
		 */
		String getJudgeString();
		void setJudgeString(String value);
		/**
		 * 遭遇モンスターID
		 * @return
		 */
		int getEncountMonsterID();
		void setEncountMonsterID(int value);
		/**
		 * 状態
		 * @return
		 */
		int getState();
		/**
		 * Meaning depends on the kind: parameter selector 0 to 5 or stairs direction.
		 */
		void setState(int value);
		
		/**
		 * ID
		 * @return
		 */
		int getId();
		void setId(int value);
		/**
		 * 具体的なデータ
		 * @return
		 */
		DATA_TYPE getData();
		void setData(DATA_TYPE value);
		/**
		 * メッセージ
		 * @return
		 */
		String getMessage();
		void setMessage(String value);
		/**
		 * 移動キャンセル
		 * @return
		 */
		boolean isCancelMove();
		void setCancelMove(boolean value);
		/**
		 * 城へ戻る判定
		 * @return
		 */
		boolean isReturnCastl();
		void setReturnCastl(boolean value);
		/**
		 * イベントコンテントを設定する
		 * @param eventContent
		 */
		void setEventContent(String[] eventContent);
		
		/**
		 * イベントを実行する
		 * @return 次のイベントID
		 */
		int execute(PlayerParty nowParty);
		
	}
