/*
 * Keeps one shared list of the three alignment singletons, in the order Good, Evil, Neutral. It
 * offers static lookups by ID or by name, and a selection dialog that changes a Player's
 * alignment. getListString builds names in list order, so an index chosen from those names also
 * indexes _List directly.
 */
package com.pelmeren.alignment;

import com.pelmeren.Main;
import com.pelmeren.character.Player;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class AlignmentList extends ArrayList<IAlignment> {

	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly at class load; each add in the constructor calls a getInstance, so those
	 * classes initialise here too.
	 */
	private static AlignmentList _List = new AlignmentList();

	public static AlignmentList getInstance(){
		return _List;
	}

	private AlignmentList(){
		this.add(Good.getInstance());
		this.add(Evil.getInstance());
		this.add(Neutral.getInstance());
	}

	public static ArrayList<String> getListString()
	{
		ArrayList<String> lst = new ArrayList<String>();

		for (IAlignment a : _List)
		{
			lst.add(a.getName());
		}

		return lst;
	}

	/**
	 * Returns true only when an index other than -1 picks a name different from the player's
	 * current one. Picking the same name shows a message instead, and -1 changes nothing.
	 */
	public static boolean changeAlignment(Player p){
		boolean changed = false;
		ArrayList<String> lst = getListString();
		int indexAtri = SelectBox.show(lst);

		if (indexAtri != -1 && p.getAlignment().getName().equals(lst.get(indexAtri))){
			MessageBox.Show(Main.getRes(R.string.ii_unname));
		}
		else if (indexAtri != -1){
			p.setAtri(_List.get(indexAtri));
			changed = true;
		}

		return changed;
	}

	/**
	 * Linear scan returning the first entry with that ID, or null when no entry matches.
	 */
	public static IAlignment getNewAtri(int id)
	{
		IAlignment result = null;

		for(IAlignment a : _List) {
			if (a.getID() == id) {
				result = a;
				break;
			}
		}

		return result;
	}

	public static IAlignment getNewAtri(String name)
	{
		IAlignment result = null;

		for(IAlignment a : _List) {
			if (a.getName().equals(name)) {
				result = a;
				break;
			}
		}

		return result;
	}
}
