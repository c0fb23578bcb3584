/*
 * Gathers order numbers in insertion order; each setNumcommande call appends rather than replaces,
 * and the getter returns the live list.
 */
package com.lanlenia.objet;

import java.util.ArrayList;

public class numcommande {
	
	private ArrayList<String> numcommande;
	
	public numcommande(){
	
		numcommande = new ArrayList<String>();
	}
	
	public void setNumcommande(String s){
	
		this.numcommande.add(s);
	}
	
	public ArrayList<String> getNumcommande(){
		
		return numcommande;
	}
	
	

}
