/*
 * Runs the castle menu that sends the current party off on independent training and brings it
 * back, as a four-step wizard kept in intType: main menu, purpose, strategy, floor. Each keyEnter
 * confirms the current step, keeps the chosen object and rebuilds the list for the next step,
 * while keyCancel walks back one step or leaves for the castle from the top. Once the cost, level
 * and signet checks pass and the player confirms, an IndependentTraining is built, which stores
 * the start day in GameSwitch, and its result text is saved there too. Returning is allowed from a
 * later day, when the saved text is shown and the training party is renumbered and repositioned.
 */
package com.pelmeren.command.castle.independent;

import android.net.ParseException;

import com.pelmeren.GameSwitch;
import com.pelmeren.Main;
import com.pelmeren.MainWindow;
import com.pelmeren.StringFunc;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.job.R;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class IndependentMenu extends CommandList{

	
	/**
	 * Current step: 1 main menu, 2 purpose list, 3 strategy list, 4 floor list; keyEnter and
	 * keyCancel both switch on it, and show resets it to 1.
	 */
	private int intType = 1;
	private IPurpose _Purpose;
    private IStrategy _Strategy; 
    /**
     * 1-based floor, set in step 4 and used as the multiplier in the cost and level checks.
     */
    private int _Floor;
	
    public IndependentMenu() {
		super();
		_key = COMMAND_KEY.Independent;
	}
	
	@Override
	public void show() {
		super.show();
    	intType = 1;
    	setMenu();		
	}
	
	@Override
	public void keyEnter() {
		switch(intType){
		case 1:
			// Entries are told apart by their displayed text, so these resource strings must match
			// the ones setMenu adds; this entry appears only while no training party exists.
			if(this._List.get(_ListIndex).getCommandText().equals(Main.getRes(R.string.magic_party_levitation))){
			    if(MParty.Extinct()){
			    	MessageBox.Show(Main.getRes(R.string.Type_F));
			    }
			    else{
			    	if (MParty.getParty().IsAllDead()) {
			        	MessageBox.Show(Main.getRes(R.string.sd_load));
			    	}
			    	else{
				    	 intType = 2;
				    	 _ListIndex = 0;
					     SetPurpose();
			    	}
			    }
			}
			else if(this._List.get(_ListIndex).getCommandText().equals(Main.getRes(R.string.looking_for))){
				// Return is only allowed on a later day than the one saved at departure; otherwise
				// the message shows the saved day string.
				if(isReturn()){
					// The stored result is shown before returnParty gives the members a party
					// number again.
					ReportResult();
				    returnParty();
					this.setVisible(false);
					MainWindow.showWindow(COMMAND_KEY.CASTLE);
				}
				else{
				    MessageBox.Show(String.format(Main.getRes(R.string.search_eye), GameSwitch.getIndependentTraining()));
				}
			}
			else if(this._List.get(_ListIndex).getCommandText().equals(Main.getRes(R.string.use_item))){
			    this.setVisible(false);
			    MainWindow.showWindow(COMMAND_KEY.CASTLE);
			}
			break;
		case 2:
			intType = 3;
			// Indexes map to purposes in the order SetPurpose adds them, so getPurpose and
			// SetPurpose must stay in step; the same holds for getStrategy and SetStrategy.
			_Purpose = getPurpose(_ListIndex);
			_ListIndex = 0;
			SetStrategy();
			break;
		case 3:
			intType = 4;
			_Strategy = getStrategy(_ListIndex);
			_ListIndex = 0;
			SetFloor();
			break;
		case 4:
			// Rows are numbered from 0, so row 2 means floor 3.
			_Floor = _ListIndex + 1;
			// Checks run cost, then level, then signet, and only the first failing one is
			// reported.
			if(isCost()){
				if(isLV()){
					if(isStrategy()){
					    if(YesNoBox.Show(String.format(Main.getRes(R.string.casted_spell),
					    		                          _Purpose.getName(),
					    		                          _Strategy.getName(),
					    		                          _Floor))){
					    	MessageBox.ShowRes(R.string.void_magic);
							Calendar now = Calendar.getInstance();
							// The constructor records today as the start day, computes the loot
							// and removes every member from MParty's party, so it must run only
							// after the checks above.
							IndependentTraining it = new IndependentTraining(now, MParty.getParty(), _Purpose, _Strategy, _Floor);
							GameSwitch.setIndependentTrainingResult(it.getResultText());
							MainWindow.hideWindow();
							MainWindow.showWindow(COMMAND_KEY.CASTLE);
						}
					}
					else{
						MessageBox.ShowRes(R.string.deffence_up);
					}	
				}
				else{
					MessageBox.ShowRes(R.string.offence_up);
				}
			}
			else{
				// The amount shown is the per-member cost, e.g. Nomal (800) on floor 3 asks 2400
				// gold from each member.
				MessageBox.Show(String.format(Main.getRes(R.string.speed_up), _Strategy.getCost() * _Floor));
			}
			break;
		}
	}
	
	@Override
	public void keyCancel() {
		// Each cancel rebuilds the previous list with the cursor on its first row; from the main
		// menu it leaves through ReturnCastle.
		switch(intType){
		case 1:
			new ReturnCastle().execute();
			break;
		case 2:
			intType = 1;
			_ListIndex = 0;
			setMenu();
			break;
		case 3:
			intType = 2;
			_ListIndex = 0;
			SetPurpose();
			break;
		case 4:
			intType = 3;
			_ListIndex = 0;
			SetStrategy();
			break;			
		}
	}
	
	/**
	 * True when every member's level is at least twice the floor, e.g. floor 4 needs level 8 each;
	 * an empty party passes.
	 */
	private boolean isLV(){
		boolean result = true;
		
		for(Player p : MParty.getParty()){
			if(p.getLV() < _Floor * 2){
				result = false;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Only the strategy named exactly this (VeryHard's name) needs every member to have bit 0x01
	 * set in getSignet.
	 */
	private boolean isStrategy(){
		boolean result = true;
		if(_Strategy.getName().equals("Lui The Last Battle")){
			for(Player p : MParty.getParty()){
				if((p.getSignet() & 0x01) == 0){
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Each member, not the party in total, must hold cost times floor, since IndependentTraining
	 * charges that sum to each surviving member.
	 */
	private boolean isCost(){
		int intCost = _Strategy.getCost() * _Floor;
		boolean result = true;
		for(Player p : MParty.getParty()){
			if(p.getGold() < intCost){
				result = false;
				break;
			}
		}
		return result;
	}
	
	private void ReportResult(){
		MessageBox.Show(GameSwitch.getIndependentTrainingResult());
	}
	
	/**
	 * Gives the training party a fresh number from AllMember and puts the party and each member
	 * back at the start position.
	 */
	private void returnParty(){
		int intNewNo = AllMember.getNewPartyNo();
		PlayerParty pp = AllMember.getIndependentTrainingParty();
		pp.locate.SetStartPosition();
	    for(Player p : pp ){
		    p.getLocate().SetStartPosition();
	    }
	    pp.setPartyNo(intNewNo);
	}
	
	private boolean isReturn(){
		Date now  = Calendar.getInstance().getTime();
		// Joins Date.getYear (years since 1900), the zero-based month plus 1 and the day, the last
		// two passed through padSpaceLeft with width 2 and "0"; IndependentTraining saves the
		// start day in the same form.
		String dt = (String.valueOf(now.getYear()) + StringFunc.padSpaceLeft(String.valueOf(now.getMonth() + 1), 2, "0")  + StringFunc.padSpaceLeft(String.valueOf(now.getDate()) , 2, "0"));
		int begin = Integer.parseInt(GameSwitch.getIndependentTraining());
		int end   = Integer.parseInt(dt);
		// The same day gives 0 and keeps the party away.
		return (end - begin) > 0 ? true : false;
	}	
	
	private IStrategy getStrategy(int index){
		IStrategy strategy;
	    switch(index)
		{
		case 0:
			strategy = new Easy();
			break;
		case 1:
			strategy = new Nomal();
			break;
		case 2:
			strategy = new Hard();
			break;
		case 3:
			strategy = new VeryHard();
			break;
		default:
			strategy = null;
			break;
		}
	    return strategy;
	}
	
	private IPurpose getPurpose(int index){
		IPurpose purpose;
		switch(index)
		{
		case 0:
			purpose = new Balance();
			break;
		case 1:
			purpose = new Exp();
			break;
		case 2:
			purpose = new Gold();
			break;
		case 3:
			purpose = new Item();
			break;
		default:
			purpose = null;
			break;
	    }
		return purpose;
	}
	
	private void setMenu(){
		PlayerParty pp = AllMember.getIndependentTrainingParty();
		clear();
        setCurrListindex();
        if(pp.size() == 0){
        	add(new Empty(Main.getRes(R.string.magic_party_levitation),0));
        }
        else{
            add(new Empty(Main.getRes(R.string.looking_for) ,1));
        }
        add(new Empty(Main.getRes(R.string.use_item), 2));
	}
	
	private void SetPurpose(){
	    clear();
        setCurrListindex();	
        add(new Balance());
        add(new Exp());
        add(new Gold());
        add(new Item());
        setText(Main.getRes(R.string.treasure_gold));
	}
	
	private void SetStrategy(){
	    clear();
        setCurrListindex();	
        add(new Easy());
        add(new Nomal());
        add(new Hard());
        if(GameSwitch.getGameClear() == 1){
            add(new VeryHard());
        }
        setText(Main.getRes(R.string.treasure_item));
	}
	
	private void SetFloor(){
	    clear();
        setCurrListindex();	
        // Floors listed run from 1 to GameSwitch.getMaxFloor but never past 8, matching the eight
        // floor cases in IndependentTraining's tables.
        for(int i = 0; i < GameSwitch.getMaxFloor() && i < 8; i++){
            add(new Empty(String.format(Main.getRes(R.string.collect_gold), i + 1), i));
        }
        setText(Main.getRes(R.string.division_gold));
	}
	
	/**
	 * Parses both strings with the default date-time format; a string that fails to parse keeps
	 * the current time in its place after the stack trace is printed.
	 */
	public static int getDifferenceHour(String strDate1, String strDate2) throws ParseException {
		Date date1 = Calendar.getInstance().getTime();
		Date date2 = Calendar.getInstance().getTime();
		try {
			date1 = DateFormat.getDateTimeInstance().parse(strDate1);
			date2 = DateFormat.getDateTimeInstance().parse(strDate2);
		}
		catch (java.text.ParseException e) {
			e.printStackTrace();
	    }
	    return getDifferenceHour(date1, date2);
	}
	
	/**
	 * Hours from date2 to date1, rounded up: 90 minutes gives 1.5 and then 2, while -90 minutes
	 * gives -1.5 and then -1.
	 */
	public static int getDifferenceHour(Date date1, Date date2) {		
	 	long datetime1 = date1.getTime();
		long datetime2 = date2.getTime();
		long one_hour_time = 1000 * 60 * 60 * 1;

		double hours = (double)(datetime1 - datetime2);

		hours /= (double)one_hour_time;

		long diffHours = (long)Math.ceil(hours);
		return (int)diffHours;
	}
}
