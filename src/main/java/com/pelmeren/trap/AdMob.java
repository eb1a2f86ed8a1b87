/*
 * Level-0 trap that shows an ad through Main, whoever sets it off. Its name comes from the admob
 * resource key.
 */
package com.pelmeren.trap;

import com.pelmeren.Main;
import com.pelmeren.character.Player;

/**
 * 広告
 */
public class AdMob extends Trap {

	public AdMob(){
		trapLV = 0;
	}
	
	@Override
	public String getJpName() {
		return Main.getRes("admob");
	}
	
	@Override
	public void execute( Player p ){
		Main.showAd();
	}
}
