/*
 * Base list for parties that adds an identify flag, which starts false; setBattleOrder,
 * regenerationHp and poisonHp do nothing here and are overridden by MonsterParty and PlayerParty.
 */
package com.pelmeren.party;

import java.util.ArrayList;

public class AbstractParty<E> extends ArrayList<E> implements IParty {

	private static final long serialVersionUID = 1L;
	
	protected boolean _Identify;
	
	public AbstractParty(){
		_Identify = false;
	}

	public void setIdentfy(boolean newValue){
		_Identify = newValue;
	}
	
	public boolean isIdentfy(){
		return _Identify;
	}

	public void setBattleOrder() {
		
	}
	
	public void regenerationHp(){		
		
	}
	
	public void poisonHp(){		
		
	}
	
	
}
