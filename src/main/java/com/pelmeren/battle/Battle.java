/*
 * Runs encounters and turn-based fights as a single shared object. EncountMonster builds a monster
 * group, random for the current floor when the ID is 0, and registers it with the current party
 * through setParty, which rebuilds the combined member list. It then rolls the encounter type to
 * choose between an immediate monster round, a surprise, or a fight-or-spare question. Each
 * InBattle call sorts all members by attack number, runs the actions of those able to fight, shows
 * their messages and checks for defeat or victory, or else applies end-of-turn effects. win shares
 * Booty among survivors, and _isEventBattle blocks treasure drops.
 */
package com.pelmeren.battle;

import com.pelmeren.Dice;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.EventList;
import com.pelmeren.job.R;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;
import java.util.Collections;

public class Battle {
    /**
     * Eagerly created singleton; the private constructor prevents other instances, and
     * EncountMonster reaches it through this field.
     */
    private static Battle _Battle =new Battle();
    public static Battle getInstance(){return _Battle;}
    private Battle(){}
    /**
     * True when the encounter was started with a nonzero monster ID; win then skips the treasure
     * roll.
     */
    private boolean _isEventBattle = false;
    public void setEventBattle(boolean value) {_isEventBattle = value;}
    public boolean isEventBattle() {return _isEventBattle;}

    /*
     * 敵Party
     */
    private MonsterAllParty _MonParty;
    public MonsterAllParty getMonsterParty(){return _MonParty;}

    /*
     * プレイヤパーティ
     */
    private PlayerParty _Party;
    /**
     * The old references are cleared before assigning, which drops the previous battle's member
     * list, and AddToAllMember then rebuilds it. Both arguments must be non-null, since
     * AddToAllMember iterates over them.
     */
    public void setParty(PlayerParty newParty,MonsterAllParty newMonParty){
    	// 全メンバ初期化
    	_Party = null;
    	_MonParty = null;
    	_AllMember = null;

    	_Party = newParty;
        _MonParty = newMonParty;
        AddToAllMember();
    }
    /**
     * Puts the players first, then each monster group in order. InBattle calls this after every
     * round so that monsters added mid-round are picked up. The order it produces is replaced by
     * the attack-number sort at the start of the next round.
     */
    public void AddToAllMember(){
    	_AllMember = new ArrayList<ICharacter>();
    	for(ICharacter c :_Party)   _AllMember.add(c);
    	for(MonsterParty mp : _MonParty) {
    		for(Monster c : mp){
        		_AllMember.add(c);
        	}
    	}
    }
    /*
     * 戦闘処理
     */
    public boolean EncountMonster(int intMonsterID)
    {
        // True means no fight started or the player let the monsters go; false means a battle was
        // set up (the monsters' first strike may already have ended it).
        boolean result=true;
        // 現在のパーティを取得
        PlayerParty NowParty = MParty.getParty();
        // Null or empty means no monster group was made; the method then returns true without
        // starting a fight.
        MonsterAllParty newMonsterParty = getNewEncountMonsterGroup(intMonsterID);
        // 一匹以上のモンスターが出現した場合。
        if (newMonsterParty!=null && newMonsterParty.size() !=0 )
        {
            // 戦闘画面
            MessageBox.setBattling();
            // メッセージ表示後戦闘画面へ
            MessageBox.Show(Main.getRes(R.string.party));
            // 戦闘メンバー登録
            if(intMonsterID == 0) 	setEventBattle(false);
            else					setEventBattle(true);
            // By this point the event flag has been set from the ID: 0 means a random encounter
            // and any other ID an event battle.
            setParty(NowParty,newMonsterParty);		// 当該メソッドで全メンバ生成

            // The selection window must receive the new group before it is shown.
            SelectMonster.setMonster(newMonsterParty);
            MainWindow.showWindow(COMMAND_KEY.SelectMonster);

            // 戦闘終了後の処理で使う戦利品を初期化
            Booty.clear();
            // 遭遇判定
            int intEncountTypeValue = Dice.getEncountType();
            // Encounter type 1 plays a round at once and type 2 marks the party surprised. Type 3
            // asks whether to fight, but only when the ID is 0; any other value just leaves the
            // battle set up.
            switch (intEncountTypeValue) {
                case 1:
                    MessageBox.ShowRes(R.string.is_cure);
                    newMonsterParty.setMonsterOder();    // 攻撃順セット
                    newMonsterParty.setBattleAction();    // 戦闘時の行動セット
                    NowParty.setAllNoAction();
                    // ターン制バトル
                    if (_Battle.InBattle()) {
                        // A battle that ended in this first round returns false at once without
                        // drawing the target-selection window.
                        return false;
                    }
                    else SelectMonster.getInstance().draw();// モンスター選択
                    break;
                case 2:
                    MessageBox.ShowRes(R.string.is_no_effect);
                    NowParty.setIsSurprised(true);
                    break;
                case 3:
                	if(intMonsterID == 0){
	                    // Choosing to fight shifts the party toward evil, marks it surprised and
	                    // carries on past the switch to return false. Sparing the monsters shifts
	                    // it toward good and returns true with no battle.
	                    if (YesNoBox.Show(String.format(Main.getRes(R.string.select_object), newMonsterParty.getMonsterName()))){
	                        // 戦う場合は邪悪へ
	                    	NowParty.changeAtriEvil();
	                    	NowParty.setIsSurprised(true);
	                    }
	                    else	{
	                    	// 見逃す場合は善へ
	                    	NowParty.changeAtriGood();
	                    	return  result;
	                    }
                	}
                default:
                    break;
            }
            // Reached on every path except sparing the monsters and a first round that ended the
            // battle.
            result = false;
        }
        return result;
    }
    private MonsterAllParty getNewEncountMonsterGroup(int intMonsterID){
    	MonsterAllParty newMonsterParty;
    	if(intMonsterID == 0){
    		// Replaces 0 with a random encounter ID for the party's current floor.
    		intMonsterID = AllMonsterGroup.getInstance().getRandomEncountID(MParty.getParty().locate.Floor);
    	}
    	//モンスターパーティ生成
        newMonsterParty = AllMonsterGroup.getInstance().createMonsterParty(intMonsterID);
        // 生成失敗
        if ( newMonsterParty == null )	newMonsterParty = null;
        return newMonsterParty;
    }

    /*
     * 戦闘中の全メンバー
     */
    private ArrayList<ICharacter> _AllMember;
    /**
     * 1ターン分の戦闘処理。
     * メッセージを構築して、メッセージがあればメッセージ画面を表示。
     * @return 戦闘が終了した場合true
     */
    public boolean InBattle()
    {
        boolean result = true;
        // The comparator puts higher attack numbers first, so those members act first in the loop
        // below.
        BattleOrderSort battleOrderSort = new BattleOrderSort();
        // 攻撃順の番号で、配列をソート。
        Collections.sort(_AllMember, battleOrderSort);
        // 攻撃実行
        StringBuilder strMessage = new StringBuilder();
        // Members whose bad state forbids fighting are skipped and add no message. Monsters
        // summoned during this loop join their MonsterParty, not this list, so they first act next
        // round.
        for (ICharacter c : _AllMember) {
        	// 攻撃できないBadStateの場合は処理しない。
        	if(c.getBadState().canBattle()){
        		c.executeBattleAction();
	            strMessage.append(c.getBattleMessage());
        	}
        }
        // メッセージがある場合画面表示。
        if(strMessage!=null && strMessage.length()>0) 	MessageBox.Show(strMessage);

        // Rebuilds the list after the round so that newly added members are included.
        AddToAllMember();

        // 全滅で負け
        if (_Party.IsAllDead()) {
            // Party defeat is checked first, so if both sides fall in the same round the result is
            // a loss.
            lose();
        // 戦闘勝利
        } else if (_MonParty.IsAllDead()) {
            win();
        } else {
            // お互いの各ターン終了時処理
            _Party.effectTurnEnd();
            // End-of-turn effects and the party re-sort run only while both sides still have
            // living members.
            _MonParty.effectTurnEnd();
            _Party.OrderSort();
            result = false;    // 戦闘継続
        }
        return result;
    }

    /**
     * Ends the battle as a loss: it closes the battle messages, takes the whole party out of the
     * maze and switches to the castle screen.
     */
    private void lose() {
        MessageBox.setBattleEnd();
        MessageBox.ShowRes(R.string.was_sleep);
        // 全員がダンジョンより出る
        _Party.outMaze();

        MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
        MainView.setCastle();
        MainWindow.showWindow(COMMAND_KEY.CASTLE);
    }
    /**
     * Ends the battle as a win: it closes the battle windows, applies battle-end effects, splits
     * Booty among the survivors and then goes to a treasure chest or back to the maze.
     */
    private void win() {
        MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
        MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
        // 戦闘終了時の効果処理
        _Party.effectBattleEnd();
        // 戦利品を生存メンバーで分配する。
        int intMemberCount = _Party.getLiveMember().size();
        // Integer division by survivors: 100 exp with 3 alive gives 33 each and the rest is
        // dropped. The party was not wiped out, so at least one is alive here.
        int intExp = Booty.getExp()/intMemberCount;
        int intGold = Booty.getGold()/intMemberCount;
        MessageBox.Show(String.format(Main.getRes(R.string.was_fear),
        		intExp,intGold));
        _Party.addBootyExp(intExp);
        _Party.addBootyGold(intGold);
        // 宝箱ドロップの処理。
        if (!_isEventBattle && isTresureDrop()) {
            // A chest appears only outside event battles and only when isTresureDrop succeeds. The
            // treasure window then takes over, and the post-battle event is not run here.
            MessageBox.ShowRes(R.string.was_poison);
            MainView.setCastle();
            MainWindow.showWindow(COMMAND_KEY.Treasure);
        }
        // 戦闘終了。
        else {
            // With no chest, the battle closes, a post-battle event runs if an encounter monster
            // ID is registered, and the view returns to the maze.
            MessageBox.setBattleEnd();
            // 遭遇モンスター番号がある場合は戦闘後イベントを実行。
            if (EventList.getInstance().getEncountMonsterID() > 0)
            	EventList.getInstance().EventAction(MParty.getParty(),EVENT_CASE.戦闘後,false,true);
            MainView.setMaze();
        }
    }

    /*
     * 宝箱の有無判定
     */
    private boolean isTresureDrop() {
		// Without booty there is no chest; otherwise the Dice value drawn with arguments 1, 5 and
		// 0 must be greater than 2.
		return (Booty.getShareLv() <= 0) ? false : 2 < Dice.getValue(1,5,0);
	}
}
