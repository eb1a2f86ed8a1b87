package com.pelmeren.command.battle;

import com.pelmeren.Main;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.magic.IMagic;
import com.pelmeren.party.AbstractParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;

public class Spell extends CommandBase implements IBattleBase{

	public Spell() {
		_Text=Main.getRes(R.string.Enagy_drain);
		_id=3;
	}

	@Override
	public void execute() {
		
	}

	@Override
	public int execute(Player player) {
		// Stays CANCEL unless a spell, enough points for its class and level, and a non-empty target
		// are all in place.
		int i=CANCEL;
		if(!player.getBadState().canCastMagic()){
			MessageBox.Show(player.getName()+Main.getRes(R.string.Low));
		}else{
			if(!player.isLeardSpell()){
				MessageBox.Show(player.getName()+Main.getRes(R.string.was_set));
			}else{
				
				if(!player.isLeardBattleSpell()){
					MessageBox.Show(player.getName()+Main.getRes(R.string.Initialization));
				}else{
					IMagic mgc = SelectMagic.selectBattleSpell(player);
					if(mgc!=null){
						if(!player.existMp(mgc.getClassID(), mgc.getLV())){
							MessageBox.Show(player.getName()+Main.getRes(R.string.want_Initialization));
						}else{
							// The spell ID is also kept as the previous battle spell so a repeated
							// round can reuse it.
							player.setCastSpellID(mgc.getID());
							player.setBeforBattleSpellID(mgc.getID());
				
							AbstractParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(), mgc.getRange());
							
							// Cancelling target selection or finding no target leaves no action
							// set and returns CANCEL.
							if((newTarget!=null)&&(newTarget.size()!=0)){
								player.setBattleAction(new MagicAttack(player,newTarget));
								i=NEXT;
							}
						}
					}
				}
			}
		}
		
		return i;
	}
}
