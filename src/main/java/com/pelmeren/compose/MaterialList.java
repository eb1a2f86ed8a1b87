package com.pelmeren.compose;

import android.content.Context;

import com.pelmeren.FixData;
import com.pelmeren.data.LoadFile;

import java.util.ArrayList;

/**
 * Singleton list of materials, indexed by material id through get.
 */
public class MaterialList extends ArrayList<FixData> {

	
	private static MaterialList lst=new MaterialList();

	public static MaterialList getInstance(){
		return lst;
	}

	public void Load(Context c) {

		// Rows are built as com.pelmeren.composeitem.Material, and each is cast back to Material.
		LoadFile.Load(c, getClass().getSimpleName() + ".dat","com.pelmeren.composeitem.Material",this);

	}	

}
