/*
 * Runs a camp spell for one player. It checks that the player can cast and has camp spells, lets
 * them pick one, then checks that the map allows casting at the party's location and that MP
 * remains. Teleport opens a destination window, SearchEye casts without a target, and any other
 * spell asks for a target party. MP is deducted only after a cast goes ahead.
 */
package com.pelmeren.command.state;

import com.pelmeren.Locate;
import com.pelmeren.Main;
import com.pelmeren.MainView;
import com.pelmeren.MainWindow;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.battle.GetTarget;
import com.pelmeren.job.R;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.SearchEye;
import com.pelmeren.magic.Teleport;
import com.pelmeren.map.DrawMap;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.TeleportWindow;

public class CastSpell extends StateCommand{

	public CastSpell(Player newPlayer){
		_Text = Main.getRes(R.string.can_not_spell);
		_id = 1;
		_player = newPlayer;
	}
	
	@Override
	public void execute() {
		
		// The checks run in order, bad state first and then camp spell count, so a player who
		// cannot cast never sees the spell list.
		if (!_player.getBadState().canCastMagic()){
			MessageBox.Show(_player.getName() + Main.getRes(R.string.maze_not_nobody));
		}else if(_player.getCampSpellCount()==0){
			MessageBox.Show(_player.getName() + Main.getRes(R.string.no_traped));
		}else{ 
			IMagic magic = SelectMagic.selectCampSell(_player);
			// A null choice means the selection was cancelled, and nothing else happens.
			if (magic != null){
				if (!DrawMap.getInstance().isSpell(MParty.getParty().locate)){
					MessageBox.Show(Main.getRes(R.string.is_blind_sing));
				}else{
					if (_player.existMp(magic.getClassID(),magic.getLV())){
			
						// Both IDs are recorded before the cast, even if the teleport window is
						// then cancelled.
						_player.setCastSpellID(magic.getID());
						_player.setBeforCampSpellID(magic.getID());
						if (magic instanceof Teleport){
							Locate locate = MParty.getParty().locate;
							int result = TeleportWindow.ShowTeleport(locate);
							// A result of -1 or lower means no destination was chosen, so MP is
							// kept and the screen only redraws.
							if (-1 < result){
								_player.decMp(magic.getClassID(),magic.getLV());
								spellTeleport();
							}else{
								MainWindow.getInstance().draw();
							}
							
						}else if(magic instanceof SearchEye){
							magic.execute(_player, null);
							StringBuilder message = magic.getMessage();
							if (0 < message.length()){
								MessageBox.Show(message);
							}
							// MP is taken after the spell runs and its message is shown.
							_player.decMp(magic.getClassID(),magic.getLV());
							MainWindow.getInstance().draw();
						}else{
							@SuppressWarnings("unchecked")
							AbstractParty<ICharacter> newTarget = GetTarget.getTarget(magic.getTarget(), magic.getRange());
	
							// An empty target means the choice was cancelled; redraw without casting
							// or taking MP.
							if (newTarget.isEmpty()){
								MainWindow.getInstance().draw();
							}else{
								magic.execute(_player, newTarget);
								StringBuilder message = magic.getMessage();
								if (0 < message.length()){
									MessageBox.Show(message);
								}
								_player.decMp(magic.getClassID(),magic.getLV());
								MainWindow.getInstance().draw();
							}
						}
					}else{
						MessageBox.Show(_player.getName() + Main.getRes(R.string.want_Initialization));
					}
				}
			}
		}
	}
	
	/**
	 * Closes the state and camp windows, switches to the maze view, then runs the party's
	 * isInStone check.
	 */
	private void spellTeleport(){
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.hideWindow(COMMAND_KEY.Camp);
		MainView.setMaze();
		MParty.getParty().isInStone();
	}
}
