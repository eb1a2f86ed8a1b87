/*
 * Registry of the job singletons keyed by their mark. A LinkedHashMap keeps insertion order, so
 * lookups and change lists run from Fighter to Ninja. Lookups by ID or name scan the entries and
 * return the shared instance itself, or null when nothing matches. The change lists filter entries
 * with canJobChange against a Player's parameters and alignment.
 */
package com.pelmeren.job;

import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class JobList extends LinkedHashMap<String,JobBase> {
	private static JobList _List = new JobList();
	
	private JobList() {
		put(Fighter.getInstance());
		put(Wizard.getInstance());
		put(Prist.getInstance());
		put(Thief.getInstance());
		put(Sage.getInstance());
		put(Samurai.getInstance());
		put(Lord.getInstance());
		put(Ninja.getInstance());
	}
	
	/**
	 * Entries are keyed by getMark, so two jobs with the same mark would leave only the later one.
	 */
	private void put(JobBase j) {
		put(j.getMark(),j);
	}
	
	public static IJob getNewInstance(int id) {
		for (Map.Entry<String,JobBase> i : _List.entrySet()) {
			if (i.getValue().getID() == id) {
				return i.getValue();
			}
		}
		
		return null;
	}
	
	public static IJob getNewInstance(String newName) {
		for (Map.Entry<String,JobBase> i : _List.entrySet()) {
			if (i.getValue().getName().equals(newName)) {
				return i.getValue();
			}
		}
		
		return null;
	}
	
	public static JobList getInstance() {
		return _List;
	}
	
	/**
	 * Returns the matching jobs as commands; getChangeClassArray runs the same filter but returns
	 * names.
	 */
	public ArrayList<ICommand> getClassChangeList(Player p) {
		ArrayList<ICommand> newJobList = new ArrayList<ICommand>();
		
		for (Map.Entry<String,JobBase> j : entrySet()) {
			if (j.getValue().canJobChange(p.getParameterList(),p.getAlignment())) {
				newJobList.add(j.getValue());
			}
		}
		
		return newJobList;
	}
	
	public static ArrayList<String> getChangeClassArray(Player p) {
		ArrayList<String> newList = new ArrayList<String>();
		
		for (Map.Entry<String,JobBase> i : _List.entrySet()) {
			if (i.getValue().canJobChange(p.getParameterList(),p.getAlignment())) {
				newList.add(i.getValue().getName());
			}
		}
		
		return newList;
	}
}
